/*
 * invoke gets the changed value, and the bound kind selects the work for it. Every kind, an
 * unknown one included, ends in invalidateLayout.
 */
package unnamed;

/**
 * An RsButton's property reactions, by its PROPERTIES index: the text goes to the label; the
 * state and the skins redo the skin; the icon flags go to the icon; the icon colour is applied;
 * each lays the button out again.
 */
public final class PropertyInitializer implements SingleArgCallback {
    public final RsButton button;
    public final int kind;

    public PropertyInitializer(RsButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        RsButton b = button;
        switch (kind) {
            case 0:
                // The text field is created only when it already exists, or when a non-null text
                // arrives while the button is on a stage; on an existing field, a null text
                // becomes the empty string.
                if (b.textField != null || (value != null && b.getStage() != null)) {
                    b.ensureTextField().setText(value == null ? "" : (String) value);
                }
                break;
            case 1:
                if (b.iconView != null) {
                    // The icon kinds do nothing until the icon view exists; the value must then be
                    // a Boolean.
                    b.iconView.setVisible((Boolean) value);
                }
                break;
            case 2:
                if (b.iconView != null) {
                    b.iconView.setXFlip((Boolean) value);
                }
                break;
            case 11:
                // Besides marking the state dirty, this kind updates the hit state and tells
                // onStateChanged listeners, passing the button.
                b.stateDirty = true;
                b.updateHitState();
                b.onStateChanged.dispatch(b);
                break;
            case 3:
            case 4:
            case 5:
            case 12:
                // These kinds only mark the state dirty and leave the rework for later.
                b.stateDirty = true;
                break;
            case 14:
                b.applyIconColor();
                break;
            default:
                break;
        }
        b.invalidateLayout();
        return kotlin.Unit.INSTANCE;
    }
}
