package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for Compose's ProvideAndroidCompositionLocals: provides the owner, then composes the
 * content.
 */
public final class ContentHost {
    public static final z61 LocalOwner = new z61(null);

    private ContentHost() {
    }

    public static void setContent(ComposableContent owner, ComposeLambdaWrapper content, Composer composer, int changed) {
        ((wq1) composer).locals.put(LocalOwner, owner);
        content.invoke(composer, changed);
    }
}
