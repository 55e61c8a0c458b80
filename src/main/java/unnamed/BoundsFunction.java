/*
 * Passes a changed value to one of the UiOptions change handlers, chosen by the kind fixed at
 * construction, and returns that handler's result.
 */
package unnamed;

import yo.lib.mp.model.options.UiOptions;

/**
 * Change callbacks of the UiOptions properties, selected by kind.
 */
public final class BoundsFunction implements SingleArgCallback {
    public final int kind;

    public BoundsFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 12 to 16 each pick their own handler; any other kind falls through to the last
        // handler.
        switch (kind) {
            case 12:
                // value must match the cast for the chosen kind, which is Boolean here, Long for
                // 13 and String for 16; a mismatch throws ClassCastException.
                return UiOptions.handleToShowCopyrightBarChange((Boolean) value);
            case 13:
                return UiOptions.handleLastGeoLandscapeBindingRequestTimestampChange((Long) value);
            case 14:
                return UiOptions.Hud.Inspector.handleVisibleChange((Boolean) value);
            case 15:
                return UiOptions.Hud.Inspector.handlePageChangedChange((Boolean) value);
            case 16:
                return UiOptions.Hud.LandscapeOrganizer.handleLastGeoLocationCityIdChange((String) value);
            default:
                return UiOptions.Hud.LocationSearchController.handleKeyboardVisibleChange((Boolean) value);
        }
    }
}
