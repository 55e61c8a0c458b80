package unnamed;

import androidx.compose.runtime.CompositionLocal;

/**
 * Stand-in under this name for the Modifier companion as the card body reads it.
 */
public final class zb2 {
    public static final CompositionLocal a = new CompositionLocal(null);

    private zb2() {
    }
}
