/*
 * Builds the two buttons, each in its own container, and wires their clicks to the host's Next and
 * Back actions. Everything is placed again whenever a button's size changes or a page calls
 * refresh. Positions come from the stage size, so refresh does nothing until the screen is on a
 * stage.
 */
package yo.lib.mp.window.edit;

import kotlin.Unit;
import unnamed.BaseContainer;
import unnamed.RsButton;
import unnamed.RsStage;
import unnamed.Task;

/**
 * The wizard's controls on the stage: Next among the primary controls, at the bottom right, and
 * Back among the secondary ones, at the bottom left; above them the hint of the page.
 */
public final class WizardScreen extends BaseContainer {
    /**
     * The gap, in stage units, between each button and the stage edges next to it.
     */
    private static final float MARGIN = 24;
    private final BaseContainer primaryControls = new BaseContainer();
    private final BaseContainer secondaryControls = new BaseContainer();
    public final RsButton nextButton;
    public final RsButton backButton;
    public final MessageLabel messageLabel = new MessageLabel();

    WizardScreen(AuthorLandscapeWizard host) {
        nextButton = addButton(primaryControls, "next", () -> {
            host.onNextAction();
            return Unit.INSTANCE;
        });
        backButton = addButton(secondaryControls, "back", () -> {
            host.onBackAction();
            return Unit.INSTANCE;
        });
        // The label starts hidden, so a page has to show it.
        messageLabel.setVisible(false);
        addChild(messageLabel);
        addChild(primaryControls);
        addChild(secondaryControls);
    }

    private RsButton addButton(BaseContainer controls, String name, Task action) {
        RsButton button = new RsButton();
        button.setName(name);
        // Only the name "next" gets the label Next; any other name shows Back.
        button.setText(name.equals("next") ? "Next" : "Back");
        button.onClick.add(action);
        // A button that changes size, for example after its text changes, is placed again, so its
        // margin to the corner stays MARGIN.
        button.sizeChangedEvent.add(() -> {
            refresh();
            return Unit.INSTANCE;
        });
        controls.addChild(button);
        return button;
    }

    public final BaseContainer getPrimaryControls() {
        return primaryControls;
    }

    public final BaseContainer getSecondaryControls() {
        return secondaryControls;
    }

    /**
     * Places the controls and the hint on the stage as it is sized now.
     */
    public final void refresh() {
        RsStage stage = getStage();
        if (stage == null) {
            return;
        }
        // On a 1080 by 1920 stage, a 200 by 80 Next button goes to x = 1080 - 200 - 24 = 856 and y
        // = 1920 - 80 - 24 = 1816.
        nextButton.setX(stage.width - nextButton.getWidth() - MARGIN);
        nextButton.setY(stage.height - nextButton.getHeight() - MARGIN);
        backButton.setX(MARGIN);
        backButton.setY(stage.height - backButton.getHeight() - MARGIN);
        // Only the label's y is set, to half the stage height; its x is not touched here.
        messageLabel.setY(stage.height / 2);
    }
}
