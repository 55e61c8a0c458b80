/*
 * One map from skin key to entry, created with the registry and never replaced.
 */
package unnamed;

import java.util.HashMap;

/**
 * Control skins by skin key.
 */
public final class SkinRegistry {
    public final HashMap<String, SkinEntry> entries = new HashMap<>();
}
