/*
 * Adapts a stored content task, modifier, style and config into a two-argument Compose callback
 * that calls ContentComposables.content with the current Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposeContentWrapper implements ContentFunction {

    public final Task content;
    public final Modifier modifier;
    public final ContentStyle style;
    public final ContentConfig config;

    public ComposeContentWrapper(Task content, Modifier modifier, ContentStyle style, ContentConfig config, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.style = style;
        this.config = config;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer)a;
        ((Integer) b).intValue();
        // The flags always come from the constant 1; the unboxed second argument does not affect
        // them.
        int flags = ComposerUtils.updateChangedFlags(1);
        ContentComposables.content(this.content, this.modifier, this.style, this.config, composer, flags);
        return Unit.INSTANCE;
    }
}
