package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A script: once started it is ticked with the frame's milliseconds while in play state, until
 * it finishes or is stopped. On the end it detaches, fires onFinish with itself and runs its
 * finish callbacks.
 */
public class RenderPart {
    public boolean started;
    public boolean finished;
    public boolean cancelled;
    public final EventSignal onFinish = new EventSignal(false);
    public final ArrayList<Function0<Unit>> finishCallbacks = new ArrayList<>();
    private PhysicalObject owner;
    private boolean playState = true;
    private boolean playSimulation;

    public final PhysicalObject getOwner() {
        return owner;
    }

    public final void setOwner(PhysicalObject owner) {
        this.owner = owner;
    }

    public final boolean isPlaySimulation() {
        return playSimulation;
    }

    public final void setPlaySimulation(boolean value) {
        playSimulation = value;
    }

    public final void setPlayState(boolean value) {
        playState = value;
    }

    public final boolean isRunning() {
        return started && !finished;
    }

    public final boolean isFinished() {
        return finished;
    }

    /**
     * The innermost script that runs now; a plain part is its own.
     */
    public RenderPart currentScript() {
        return this;
    }

    public final void setOnFinish(Function0<Unit> callback) {
        finishCallbacks.add(callback);
    }

    public final void start() {
        if (started) {
            return;
        }
        started = true;
        attach();
    }

    public final void tick(long delta) {
        if (isRunning() && playState) {
            update(delta);
        }
    }

    /**
     * Ends the part as cancelled; a part that has not started or has ended stays as it is.
     */
    public final void stop() {
        if (!isRunning()) {
            return;
        }
        cancelled = true;
        finish();
    }

    public final void finish() {
        if (finished) {
            return;
        }
        finished = true;
        detach();
        onFinish.dispatch(this);
        for (Function0<Unit> callback : new ArrayList<>(finishCallbacks)) {
            callback.invoke();
        }
    }

    public void attach() {
    }

    public void detach() {
    }

    public void update(long delta) {
    }
}
