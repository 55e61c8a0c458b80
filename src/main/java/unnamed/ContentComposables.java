/*
 * Composable function that emits one reusable layout node with the given modifier, skips its body
 * when nothing changed, and registers ComposeContentWrapper to run it again on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

/**
 * The content composable: one node with the given modifier, recomposed through
 * ComposeContentWrapper.
 */
public final class ContentComposables {
    private ContentComposables() {
    }

    public static void content(Task content, Modifier modifier, ContentStyle style, ContentConfig config, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startGroup(-1183532471);
        // Every argument is compared with its value from the last composition; the
        // non-short-circuit | makes all four comparisons run, so each value is recorded.
        boolean argumentsChanged = c.changed(content) | c.changed(modifier) | c.changed(style) | c.changed(config);
        // The body runs when an argument changed or bit 0 of changed forces it; otherwise the
        // group is skipped as a whole.
        if (c.shouldExecute(changed & 1, argumentsChanged)) {
            c.startReusableNode();
            if (c.inserting) {
                // When inserting, a new node is created; otherwise the existing node is reused and
                // only its modifier is updated.
                c.createNode(ComposeNodeFactory.create);
            } else {
                c.useNode();
            }
            // The Updater applies the modifier to the node only when its value differs from the
            // last one applied.
            Updater.set(ComposeNodeFactory.setModifier, c, modifier);
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScopeRecord scope = c.endGroup();
        if (scope != null) {
            // With no scope nothing can recompose this call; otherwise the wrapper keeps the same
            // arguments so it can run again.
            scope.updateBlock = new ComposeContentWrapper(content, modifier, style, config, changed);
        }
    }
}
