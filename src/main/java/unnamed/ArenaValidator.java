/*
 * Looks up theme values by string key, with a fixed result for a miss: colorOf gives -1 and
 * alphaOf gives NaN, both for a null key and for a missing entry.
 */
package unnamed;

import java.util.HashMap;

/**
 * The stage's theme: colours and alphas by key, and the focus state. focusSignal fires when the
 * theme changes.
 */
public final class ArenaValidator {
    public final EventSignal focusSignal = new EventSignal(false);
    public final FocusState focusState = new FocusState();
    public final HashMap<String, Integer> colors = new HashMap<>();
    public final HashMap<String, Float> alphas = new HashMap<>();

    /**
     * The colour of the key, -1 for none.
     */
    public int colorOf(String key) {
        Integer color = key == null ? null : colors.get(key);
        return color == null ? -1 : color;
    }

    /**
     * The alpha of the key, NaN for none.
     */
    public float alphaOf(String key) {
        Float alpha = key == null ? null : alphas.get(key);
        // Callers must test for a miss with Float.isNaN, because NaN never equals itself.
        return alpha == null ? Float.NaN : alpha;
    }
}
