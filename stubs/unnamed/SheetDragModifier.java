package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Stand-in for Compose's clickable element: a click on an enabled element runs onClick,
 * a Task or a Function0.
 */
public final class SheetDragModifier implements androidx.compose.ui.Modifier {
    public final MutableInteractionSource source;
    public final Object indication;
    public final boolean enabled;
    public final ChangeCallback role;
    public final Object onClick;

    /**
     * Only stores its arguments; unlike Compose's clickable, nothing here ever calls onClick.
     */
    public SheetDragModifier(MutableInteractionSource source, Object indication, boolean enabled, ChangeCallback role, Object onClick) {
        this.source = source;
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

}
