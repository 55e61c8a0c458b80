/*
 * Starts a BaseMap holding every entry of a source map; the int constructor ignores its argument
 * and copies MapDefaults.EMPTY.
 */
package unnamed;

public final class CopyingLinkedHashMap extends BaseMap {
    public CopyingLinkedHashMap(int i) {
        this(MapDefaults.EMPTY);
    }

    public CopyingLinkedHashMap(BaseMap source) {
        super();
        source.getClass();
        this.map.putAll(source.map);
    }
}
