package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;

/**
 * Stand-in for Compose's ProvideAndroidCompositionLocals: provides the owner, then composes the
 * content.
 */
public final class ContentHost {
    public static final CompositionLocal LocalOwner = new CompositionLocal(null);

    private ContentHost() {
    }

    /**
     * Provides only the owner; Compose also provides context, configuration and view locals.
     */
    public static void ProvideAndroidCompositionLocals(ComposableContent owner, ComposeLambdaWrapper content, Composer composer, int changed) {
        ((ComposerImpl) composer).locals.put(LocalOwner, owner);
        content.invoke(composer, changed);
    }
}
