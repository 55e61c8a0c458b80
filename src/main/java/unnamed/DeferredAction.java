/*
 * Runs one of two actions on a Target, chosen by an id. Id 0 schedules id 1 on the host's thread
 * controller, and id 1 disposes and releases the target.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction implements Task {
    public final int actionId;
    public final Target target;
    
    public DeferredAction(Target target, int id) {
        this.actionId = id;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        
        int id = this.actionId;
        Unit unit = Unit.INSTANCE;
        Target target = this.target;
        // Case 0 never disposes directly. It posts a new DeferredAction with id 1, so the disposal
        // runs later through the controller. Any id other than 0 calls dispose before release.
        switch (id) {
            case 0:
                {
                    ThreadController controller = target.host.getThreadController();
                    DeferredAction action = new DeferredAction(target, 1);
                    controller.post(new SwitchRunnable(0, action));
                    return unit;
                }
            default:
                target.dispose();
                target.release();
                return unit;
        }
    }
}
