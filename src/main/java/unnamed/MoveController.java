/*
 * Interface only: the move logic that uses limit and origin lives in its implementers and callers.
 */
package unnamed;

/**
 * Moves an actor from originX; on each completed track event the move continues unless the actor
 * has gone past limit along its facing direction (NaN: no limit).
 */
public interface MoveController {
    float getLimit();

    float getOriginX();

    PhysicalObject actor();

    void finishMove();

    void continueMove();
}
