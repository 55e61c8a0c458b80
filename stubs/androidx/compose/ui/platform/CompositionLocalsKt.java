package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;

/**
 * Stand-in for Compose ui's composition locals: LocalDensity (1 pixel a dp by default).
 */
public final class CompositionLocalsKt {
    /**
     * Default density 1 here; Compose's LocalDensity throws when not provided.
     */
    private static final CompositionLocal LocalDensity = new CompositionLocal(new Density(1f));

    private CompositionLocalsKt() {
    }

    public static CompositionLocal getLocalDensity() {
        return LocalDensity;
    }
}
