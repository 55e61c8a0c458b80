package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An RsButton's listeners. Kind 0: the style holder changed, the mask follows. Kind 1: motion; a
 * press shows state 2, and its release over the button (not dragged away) clicks: onPress, then
 * onClick. Kind 2: the theme changed, the colours follow.
 */
@SuppressWarnings("rawtypes")
public final class ButtonListener implements Function1 {
    public final RsButton button;
    public final int kind;

    public ButtonListener(RsButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        RsButton b = button;
        if (kind == 0) {
            b.updateMask();
        } else if (kind == 2) {
            b.refresh();
        } else if (b.isWorldEnabled()) {
            HitRequest e = (HitRequest) arg;
            e.isConsumed = true;
            if (e.isDown()) {
                b.stateProperty.setValue(RsButton.PROPERTIES[1], 2);
            } else if (e.isMove()) {
                b.updateHitState();
            } else if (b.getState() == 2) {
                b.stateProperty.setValue(RsButton.PROPERTIES[1], 1);
                if (e.isUp() && b.isHit() && !e.isCancelled) {
                    b.onPress();
                    b.onClick.dispatch(b);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
