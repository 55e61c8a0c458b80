/*
 * Sends a change to one of RandomLandscapeController's static handlers, chosen by kind, after
 * casting the value to that handler's type. Kinds 0 and 3 take a String, kinds 1 and 4 a Long, and
 * kind 2 a Boolean.
 */
package unnamed;

import yo.lib.mp.model.landscape.RandomLandscapeController;

/**
 * Change callbacks of RandomLandscapeController's properties, selected by kind.
 */
public final class PropertyChangeCallback implements SingleArgCallback {
    public final RandomLandscapeController controller;
    public final int kind;

    public PropertyChangeCallback(RandomLandscapeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return RandomLandscapeController.onCurrentIdDelegateChanged(controller, (String) value);
            case 1:
                return RandomLandscapeController.onCounterDelegateChanged(controller, (Long) value);
            case 2:
                return RandomLandscapeController.onCurrentSeenDelegateChanged(controller, (Boolean) value);
            case 3:
                return RandomLandscapeController.onNextIdDelegateChanged(controller, (String) value);
            default:
                // Any kind other than 0 to 3 lands here; a value that is not a Long then fails on
                // the cast.
                return RandomLandscapeController.onTodayLandscapeDownloadCountDelegateChanged(controller, (Long) value);
        }
    }
}
