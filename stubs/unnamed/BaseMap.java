package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for AndroidX lifecycle's CreationExtras: a map of extras kept in map.
 */
public abstract class BaseMap extends AbstractMap {
    public final Map map = new LinkedHashMap();

    @Override
    public Set entrySet() {
        return this.map.entrySet();
    }
}
