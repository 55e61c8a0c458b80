package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the map toString lambda: an entry as "key=value", the map itself as "(this Map)".
 */
public final class EntryLambda implements Function1<Object, Object> {
    public final Map map;

    public EntryLambda(Map map, int kind) {
        this.map = map;
    }

    @Override
    public Object invoke(Object item) {
        Map.Entry entry = (Map.Entry) item;
        Object key = entry.getKey() == this.map ? "(this Map)" : entry.getKey();
        Object value = entry.getValue() == this.map ? "(this Map)" : entry.getValue();
        return key + "=" + value;
    }
}
