/*
 * Stage event named swipe, with an isEnabled flag that starts true.
 */
package unnamed;

public final class SwipeGesture extends StageEvent {
    public boolean isEnabled = true;

    public SwipeGesture() {
        super("swipe");
    }
}
