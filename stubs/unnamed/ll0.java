package unnamed;

import androidx.compose.runtime.CompositionLocal;

/**
 * Stand-in under this name for Compose's composition locals; h is LocalDensity (1 pixel a dp by
 * default).
 */
public final class ll0 {
    public static final CompositionLocal h = new CompositionLocal(new ty0(1f));

    private ll0() {
    }
}
