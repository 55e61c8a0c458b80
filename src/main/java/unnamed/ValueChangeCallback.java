/*
 * Adapts a Kotlin three-argument function to the controller's static change handler. The property
 * argument is dropped, and the old and new values are cast to Long and passed on together with the
 * controller; a value that is not a Long fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import yo.lib.mp.model.landscape.RandomLandscapeController;

/**
 * Change listener of RandomLandscapeController's switch time, given the old and the new value.
 */
public final class ValueChangeCallback implements Function3<Object, Object, Object, Object> {
    public final RandomLandscapeController controller;
    public final int kind;

    public ValueChangeCallback(RandomLandscapeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object property, Object oldValue, Object newValue) {
        return RandomLandscapeController.onSwitchLocalTimeDelegateChanged(controller, (Long) oldValue, (Long) newValue);
    }
}
