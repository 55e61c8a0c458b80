/*
 * Lets the user pan and zoom the landscape to set its framing, then asks the host to save.
 * doGlStart shows instructions, puts the landscape nest in manifest mode with panning enabled, and
 * subscribes to the pan controller's signals. doGlFinish undoes those settings. Both control
 * groups are hidden while a transform is in progress. The instruction label is hidden once the
 * landscape has been panned.
 */
package yo.lib.mp.window.edit;

import kotlin.text.StringsKt;
import unnamed.Localizer;
import unnamed.PanController;

public final class PanPage extends GlPage {
    public PanPage() {
        super(Localizer.localize("Pan and Crop"));
    }

    @Override
    public void doGlStart() {
        super.doGlStart();
        getHost().getMessageLabel().setVisible(true);
        // trimIndent strips the shared leading whitespace and the blank first and last lines,
        // leaving the two localized sentences on separate lines.
        getHost().getMessageLabel().getTextHolder()
                .setText(StringsKt.trimIndent("\n        " + Localizer.localize("Arrange the landscape on the screen") + "\n        "
                + Localizer.localize("Zoom with your fingers") + "\n        "));
        getScreen().refresh();
        getLandscapeNest().setInteractive(false);
        getLandscapeNest().setMode("manifest");
        PanController panController = getLandscapeNest().panController;
        panController.panEnabled = true;
        panController.panStateSignal.add(new PanStateStartListener(this));
        panController.transformingSignal.add(new TransformStartListener(this));
        // Called once after subscribing, so the label and controls match the current pan state
        // before any signal fires.
        updateMessageLabelVisibility();
        updateControlsVisibility();
    }

    @Override
    public void doGlFinish() {
        PanController panController = getLandscapeNest().panController;
        panController.panStateSignal.remove(new PanStateDoneListener(this));
        panController.transformingSignal.remove(new TransformDoneListener(this));
        panController.panEnabled = false;
        getHost().getMessageLabel().setVisible(false);
        getLandscapeNest().setInteractive(true);
        getLandscapeNest().setMode("info");
    }

    final void onPanStateChange(Object it) {
        updateMessageLabelVisibility();
    }

    @Override
    public void doFinish() {
        super.doFinish();
        // The save is requested after the base class's finish runs, so the framing set on this
        // page is kept.
        getHost().requestSave();
    }

    @Override
    public void doLayout() {
    }

    final void onLandscapeTransformingChange(Object it) {
        updateControlsVisibility();
    }

    private final void updateControlsVisibility() {
        getScreen().getPrimaryControls().setVisible(!getLandscapeNest().panController.transforming);
        // Both groups use the negated transforming flag, so they hide and show together.
        getScreen().getSecondaryControls().setVisible(true ^ getLandscapeNest().panController.transforming);
    }

    private final void updateMessageLabelVisibility() {
        getHost().getMessageLabel().setVisible(true ^ getLandscapeNest().panController.panned);
    }
}
