/*
 * Runs the completion callback of a stage event only once dispatch has finished and no
 * asynchronous responses are still pending. It can fire from two places. doDispatchComplete fires
 * it when the pending count is already zero. onAsyncResponseDone fires it when the last response
 * arrives and getMyIsDispatched reports true.
 */
package unnamed;

public class AsyncDispatchTask extends StageEvent {
	public int unitsTotal;
	public int pendingAsyncResponseCount;

	@Override
	public final void doDispatchComplete() {
		if (this.completion == null || this.pendingAsyncResponseCount != 0) {
			return;
		}
		this.completion.run();
	}

	public final void onAsyncResponseDone() {
		this.pendingAsyncResponseCount--;
		// A negative count is reported but not clamped, so any later call sees it stay non-zero
		// and completion never runs.
		if (this.pendingAsyncResponseCount < 0) {
			ErrorReporter.report(new IllegalStateException("this.pendingAsyncResponseCount=" + this.pendingAsyncResponseCount));
		}
		if (
			!this.getMyIsDispatched() || this.pendingAsyncResponseCount != 0
			|| this.completion == null
		) {
			return;
		}
		this.completion.run();
	}

	public final BaseTask getTask() {
		return (BaseTask) this.getTarget();
	}

	public ProgressTask getTaskTarget() {
		return (ProgressTask) this.getTarget();
	}

	@Override
	public final Object getTarget() {
		// Falls back to the superclass target until setTarget stores a non-null value.
		return this.target == null ? super.getTarget() : this.target;
	}

	@Override
	public final void setTarget(Object target) {
		this.target = target;
	}

	public Object target;
	public DispatchCallback completion;
	public int unitsDone;
	public DispatchHandler handler;
	public boolean dispatched;

	public AsyncDispatchTask(String name) {
		super(name);
	}
}
