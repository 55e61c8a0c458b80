/*
 * Runs a tree of script parts through a fixed lifecycle. start sets started, calls attach and the
 * startAll hook, then starts the children. Each tick goes to the children first, then to tickAll,
 * then to update, but update is skipped if the part has finished by then. stop marks the part
 * cancelled, runs stopAll, stops the children and then calls finish. finish runs once only: it
 * calls detach, dispatches onFinish and then invokes the finish callbacks. addChild links parent
 * and child, passes the owner down and wires blocking children so that the last one to end
 * finishes the parent.
 */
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
    /**
     * Set once by start and never cleared here, so a part starts at most once. Together with
     * finished it makes up isRunning.
     */
    public boolean started;
    public boolean finished;
    public boolean cancelled;
    public String name;
    public boolean enabled = true;
    /**
     * The part that runs this one as its child, if any.
     */
    public RenderPart parent;
    public final EventSignal onFinish = new EventSignal(false);
    public final ArrayList<Function0<Unit>> finishCallbacks = new ArrayList<>();
    private PhysicalObject owner;
    /**
     * Starts true; while false, tick does nothing for this part or its children, but stop and
     * finish still work.
     */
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

    public boolean isFinished() {
        return finished;
    }

    /**
     * The innermost script that runs now; a plain part is its own.
     */
    public RenderPart currentScript() {
        return this;
    }

    /**
     * Adds a finish callback; null drops them all.
     */
    public final void setOnFinish(Function0<Unit> callback) {
        if (callback == null) {
            finishCallbacks.clear();
            return;
        }
        finishCallbacks.add(callback);
    }

    public void start() {
        // Because of this guard, a repeated start does nothing, so starting a child that addChild
        // has already started is harmless.
        if (started) {
            return;
        }
        started = true;
        attach();
        startAll();
        // Iterates over a snapshot, so a child may add or remove parts during its start without
        // breaking the loop.
        for (RenderPart child : new ArrayList<>(children)) {
            child.start();
        }
    }

    public final void tick(long delta) {
        // The children are ticked inside this check, so pausing or disabling a part also freezes
        // everything beneath it.
        if (isRunning() && playState && enabled) {
            for (RenderPart child : new ArrayList<>(children)) {
                child.tick(delta);
            }
            tickAll(delta);
            // A child's end can finish this part through a blocking child's listener, and so can
            // tickAll; update is then skipped for that frame.
            if (!finished) {
                update(delta);
            }
        }
    }

    /**
     * Ends the part as cancelled; a part that has not started or has ended stays as it is.
     */
    public final void stop() {
        if (!isRunning()) {
            return;
        }
        // Set before finish, so onFinish listeners and finish callbacks can tell a stop from a
        // natural end; RunScript's change callback reads it.
        cancelled = true;
        stopAll();
        for (RenderPart child : new ArrayList<>(children)) {
            // When the last blocking child stops, its listener may finish this part during the
            // loop; the later children are still stopped, and the guard in finish makes the last
            // call a no-op.
            child.stop();
        }
        finish();
    }

    public void finish() {
        if (finished) {
            return;
        }
        // Set before detach and the dispatch, so a listener that calls finish again returns at
        // once.
        finished = true;
        detach();
        onFinish.dispatch(this);
        // A snapshot, so a callback may add a callback or clear the list through setOnFinish
        // without breaking the loop.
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

    /**
     * The names of this script and of the scripts running inside it, joined by the separator.
     */
    public String describe(String separator) {
        RenderPart current = currentScript();
        // With the name "walk", a current script named "run" and the separator "/", the result is
        // "walk/run". String.valueOf turns a null name into "null".
        return current == this ? String.valueOf(name) : name + separator + current.describe(separator);
    }

    /**
     * A disabled part is not updated; the state reaches the parts it runs.
     */
    public final void setEnabled(boolean value) {
        enabled = value;
        // Only the hook passes the state on; tick already skips the children of a disabled part.
        setEnabledAll(value);
    }

    public final void seek(long time) {
        seekAll(time);
    }

    /**
     * Hooks of a part that runs others: on its start, its stop, a seek and a change of enabled.
     */
    public void startAll() {
    }

    public void stopAll() {
    }

    public void seekAll(long time) {
    }

    public void setEnabledAll(boolean enabled) {
    }

    /**
     * Runs the parts this one runs, on each tick before update.
     */
    public void tickAll(long delta) {
    }

    /**
     * A child part that its parent waits for: the parent ends once its last blocking child has
     * ended.
     */
    public boolean blocking;
    /**
     * The order of addition is the order in which children are started, ticked and stopped.
     */
    public final ArrayList<RenderPart> children = new ArrayList<>();

    /**
     * Runs the part beside this one's own work, on this part's owner: started with this part (at
     * once if it runs), ticked with it and stopped with it.
     */
    public final void addChild(RenderPart child) {
        child.parent = this;
        // A child keeps an owner it already has; only an unowned child takes this part's owner.
        if (child.getOwner() == null) {
            child.setOwner(owner);
        }
        children.add(child);
        if (child.blocking) {
            // The listener scans every child on each blocking end. With blocking children A and B,
            // A's end returns because B is unfinished; B's end finishes the parent.
            child.onFinish.add((OnEventListener<Object>) part -> {
                for (RenderPart other : children) {
                    if (other.blocking && !other.finished) {
                        return;
                    }
                }
                // Keeps a parent that has not started, or has already ended, from being finished
                // by its child.
                if (isRunning()) {
                    finish();
                }
            });
        }
        // A child added to a running part starts at once; otherwise start will start it later
        // along with the others.
        if (isRunning()) {
            child.start();
        }
    }
}
