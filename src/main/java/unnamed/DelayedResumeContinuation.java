/*
 * Continuation that stores the resumed result, sets the sign bit of state, and calls the owner's
 * awaitResume again with 0L and itself.
 */
package unnamed;

public final class DelayedResumeContinuation extends ContinuationBase {
	public long savedValue;
	public Object result;
    public int state;
	public final DelayedResumer owner;

	public DelayedResumeContinuation(DelayedResumer delayedResume, ContinuationBase completion) {
        super(completion);
		this.owner = delayedResume;
	}

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function
        state |= Integer.MIN_VALUE;
		return this.owner.awaitResume(0L, this);
    }
}
