/*
 * Both fields start null and are filled by whoever builds the entry.
 */
package unnamed;

import java.util.HashMap;

/**
 * The styles of a skin key: by control name, else the default.
 */
public final class SkinEntry {
    public HashMap<String, SkinStyle> styles;
    public SkinStyle defaultStyle;
}
