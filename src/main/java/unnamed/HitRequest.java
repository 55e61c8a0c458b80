/*
 * Mutable record of one pointer event: the action code, stage position and pointer count are
 * fixed, while handlers set the consumed, cancelled and move-direction flags as the event passes
 * along.
 */
package unnamed;

/**
 * A pointer motion on the stage in stage coordinates: down, move or up (MotionEvent's actions 0,
 * 2 and 1). A handler consumes or cancels it; the stage marks the moves of a drag.
 */
public class HitRequest {
    public static final int DOWN = 0;
    public static final int UP = 1;
    public static final int MOVE = 2;
    public final int action;
    public final float x;
    public final float y;
    /**
     * Number of pointers down when the event was made, as given to the constructor.
     */
    public final int pointers;
    /**
     * Set by a handler that took the event; it starts false.
     */
    public boolean isConsumed;
    public boolean isCancelled;
    /**
     * The horizontal and vertical move flags both start false and are set independently.
     */
    public boolean isHorizontalMove;
    public boolean isVerticalMove;

    public HitRequest(int action, float x, float y, int pointers) {
        this.action = action;
        this.x = x;
        this.y = y;
        this.pointers = pointers;
    }

    public final int pointerCount() {
        return pointers;
    }

    public final boolean isDown() {
        return action == DOWN;
    }

    public final boolean isMove() {
        return action == MOVE;
    }

    public final boolean isUp() {
        return action == UP;
    }

    /**
     * A pointer moving over the stage without touching it (MotionEvent's hover move, 7).
     */
    public final boolean isHover() {
        // Hover is neither DOWN, UP nor MOVE, so isDown, isMove and isUp all return false for it.
        return action == 7;
    }

    /**
     * Any action other than hover counts as touch, so DOWN, UP and MOVE all return true here.
     */
    public final boolean isTouch() {
        return action != 7;
    }
}
