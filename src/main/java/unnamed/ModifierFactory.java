package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Modifier factory that keeps one MutableInteractionSource per call site across recompositions. It returns the sheet
 * modifier with a drag modifier chained after it.
 */
public final class ModifierFactory implements Function3 {
    public final boolean enabled;

    public final PointerSheet sheet;

    public final ChangeCallback onChange;

    public final Task onDrag;

    public ModifierFactory(PointerSheet sheet, boolean enabled, ChangeCallback onChange, Task onDrag) {
        this.sheet = sheet;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onDrag = onDrag;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        Modifier other = (Modifier) arg0;
        Composer composer = (Composer) arg1;
        int $changed = ((Number) arg2).intValue();

        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(-1525724089);
        Object existing = c.rememberedValue();
        // A new MutableInteractionSource is created only when the slot still holds EmptySlot.INSTANCE. It is stored via
        // c.updateRememberedValue, so later compositions read back the same object and the sheet state survives
        // recomposition.
        if (existing == EmptySlot.INSTANCE) {
            existing = new MutableInteractionSource();
            c.updateRememberedValue(existing);
        }

        MutableInteractionSource interactionSource = (MutableInteractionSource) existing;
        Modifier current = SheetModifiers.create(interactionSource, sheet);

        Modifier result = current.then(new SheetDragModifier(interactionSource, null, this.enabled, this.onChange, this.onDrag));

        c.end(false);
        return result;
    }
}
