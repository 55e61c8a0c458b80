package yo.lib.mp.window.edit;

import unnamed.DisplayNode;
import unnamed.HitRequest;
import unnamed.Rectangle;
import unnamed.Task;

/**
 * A button of the wizard's screen: a labelled area of the stage that runs its action when the
 * finger lifts on it.
 */
public final class WizardButton extends DisplayNode {
    public final String label;
    private final Task action;

    public WizardButton(String label, float width, float height, Task action) {
        this.label = label;
        this.action = action;
        setHitRect(new Rectangle(0, 0, width, height));
        setInteractive(true);
    }

    @Override
    public void doMotion(HitRequest e) {
        if (e.isUp()) {
            action.invoke();
        }
    }
}
