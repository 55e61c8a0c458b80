/*
 * scrollBy hands delta to a CaseAction built with this and 25 and unboxes its result as a Float.
 * accumulator starts at 0, and limit wraps the constructor's value.
 */
package unnamed;

/**
 * Scrolls by whole steps within 0..limit; the fraction left over from a scroll is carried into
 * the next one.
 */
public final class ScrollAnimator {
    public final IntValueState accumulator = new IntValueState(0);
    public final IntValueState limit;
    public float residual;
    private final CaseAction consume = new CaseAction(this, 25);

    public ScrollAnimator(int limit) {
        this.limit = new IntValueState(limit);
    }

    /**
     * Scrolls by delta; returns the part of it that was applied.
     */
    public final float scrollBy(float delta) {
        return (Float) consume.invoke(delta);
    }
}
