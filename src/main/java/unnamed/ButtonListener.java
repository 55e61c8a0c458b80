/*
 * One listener class for three RsButton hooks, chosen by kind. Kind 0 updates the mask and kind 2
 * refreshes. Every other kind treats the argument as a HitRequest, but only while the button is
 * enabled in the world. Press, move and release drive the button's state property, and only a
 * release that starts from state 2 can click.
 */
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
        if (kind == 0) {
            button.updateMask();
        } else if (kind == 2) {
            button.refresh();
        } else if (button.isWorldEnabled()) {
            HitRequest request = (HitRequest) arg;
            // Marked consumed before the state checks, so an enabled button takes every hit it
            // gets, whether it clicks or not.
            request.isConsumed = true;
            if (request.isDown()) {
                // The PROPERTIES[1] accessor is passed to the state property's setter.
                button.stateProperty.setValue(RsButton.PROPERTIES[1], 2);
            } else if (request.isMove()) {
                button.updateHitState();
            } else if (button.getState() == 2) {
                button.stateProperty.setValue(RsButton.PROPERTIES[1], 1);
                if (request.isUp() && button.isHit() && !request.isCancelled) {
                    // onPress runs before the onClick listeners are told.
                    button.onPress();
                    button.onClick.dispatch(button);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
