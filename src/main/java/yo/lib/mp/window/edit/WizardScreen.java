package yo.lib.mp.window.edit;

import unnamed.BaseContainer;
import unnamed.RsStage;
import unnamed.kr5;

/**
 * The wizard's controls on the stage: Next among the primary controls, at the bottom right, and
 * Back among the secondary ones, at the bottom left; above them the hint of the page.
 */
public final class WizardScreen extends BaseContainer {
    private static final float BUTTON_WIDTH = 120;
    private static final float BUTTON_HEIGHT = 48;
    private final BaseContainer primaryControls = new BaseContainer();
    private final BaseContainer secondaryControls = new BaseContainer();
    public final MessageLabel messageLabel = new MessageLabel();

    WizardScreen(AuthorLandscapeWizard host) {
        primaryControls.addChild(new WizardButton("Next", BUTTON_WIDTH, BUTTON_HEIGHT, () -> {
            host.onNextAction();
            return kr5.a;
        }));
        secondaryControls.addChild(new WizardButton("Back", BUTTON_WIDTH, BUTTON_HEIGHT, () -> {
            host.onBackAction();
            return kr5.a;
        }));
        messageLabel.setVisible(false);
        addChild(messageLabel);
        addChild(primaryControls);
        addChild(secondaryControls);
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
        primaryControls.setX(stage.width - BUTTON_WIDTH);
        primaryControls.setY(stage.height - BUTTON_HEIGHT);
        secondaryControls.setY(stage.height - BUTTON_HEIGHT);
        messageLabel.setY(stage.height / 2);
    }
}
