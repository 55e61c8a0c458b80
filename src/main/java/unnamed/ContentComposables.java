package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The content composable: one node with the given modifier, recomposed through
 * ComposeContentWrapper.
 */
public final class ContentComposables {
    private ContentComposables() {
    }

    public static void content(Task content, Modifier modifier, ContentStyle style, ContentConfig config, Composer composer, int changed) {
        wq1 c = (wq1) composer;
        c.startGroup(-1183532471);
        boolean argumentsChanged = c.changed(content) | c.changed(modifier) | c.changed(style) | c.changed(config);
        if (c.O(changed & 1, argumentsChanged)) {
            c.a0();
            if (c.S) {
                c.k(ComposeNodeFactory.create);
            } else {
                c.k0();
            }
            xt3.O(ComposeNodeFactory.setModifier, c, modifier);
            c.p(true);
        } else {
            c.R();
        }
        RecomposeScopeRecord scope = c.endGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeContentWrapper(content, modifier, style, config, changed);
        }
    }
}
