/*
 * A listener that stores each event it receives in its controller's lastResult, replacing any
 * earlier one, so the controller holds only the latest event.
 */
package unnamed;

/**
 * Keeps what a share ended with on its controller.
 */
public final class ShareCallback implements OnEventListener<Object> {
    public final ShareController controller;
    public final int kind;

    public ShareCallback(ShareController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        controller.lastResult = event;
    }
}
