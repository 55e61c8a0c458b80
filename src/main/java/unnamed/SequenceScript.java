/*
 * Plays a list of RenderPart steps in order on one owner. attach and each update call advance,
 * which starts every unstarted step with the sequence's owner and stops at the first unfinished
 * step; once all steps are done, it finishes the sequence. detach stops the running step and runs
 * onEnd. The steps list is shared and can grow during play through runSubScript.
 */
package unnamed;

import java.util.List;

/**
 * Runs its steps one after another on its owner, then runs onEnd; a stopped sequence stops its
 * running step and runs onEnd too.
 */
public final class SequenceScript extends RenderPart {
    public final List<RenderPart> steps;
    private final Runnable onEnd;
    private int index;

    public SequenceScript(List<RenderPart> steps, Runnable onEnd) {
        this.steps = steps;
        this.onEnd = onEnd;
    }

    @Override
    public void attach() {
        // Made the child of a block before the block was given its actor, it runs on the block's.
        if (getOwner() == null && parent != null) {
            setOwner(parent.getOwner());
        }
        advance();
    }

    @Override
    public void update(long delta) {
        if (index < steps.size()) {
            steps.get(index).tick(delta);
        }
        advance();
    }

    private void advance() {
        // Steps that are already finished are passed in one pass, so several steps can end in a
        // single call. An empty list finishes the sequence at once.
        while (index < steps.size()) {
            RenderPart step = steps.get(index);
            if (!step.started) {
                step.setOwner(getOwner());
                if (!(step instanceof NextScript)) {
                    // Each started step other than a NextScript gets a finish listener tied to
                    // this sequence.
                    step.onFinish.add(new TaskLambda(this, 6));
                }
                step.start();
            }
            if (!step.isFinished()) {
                return;
            }
            index++;
        }
        finish();
    }

    @Override
    public void detach() {
        if (index < steps.size()) {
            steps.get(index).stop();
        }
        if (onEnd != null) {
            onEnd.run();
        }
    }

    /**
     * The block that holds the actor while the sequence plays, and ends with it.
     */
    public static PresetScript block(SequenceScript sequence) {
        sequence.blocking = true;
        PresetScript block = new PresetScript(sequence);
        block.addChild(sequence);
        return block;
    }

    /**
     * Whether the sequence has ended.
     */
    public final boolean isDisposed() {
        return finished;
    }

    /**
     * Runs the script as the sequence's next step.
     */
    public final void runSubScript(RenderPart script, Object unused) {
        // Inserts the script right after the running step, clamped to the list's size. For
        // example, with index 2 of 3 steps it goes at 3, the end. The list must be mutable, and
        // advance starts the new step in its turn.
        steps.add(Math.min(index + 1, steps.size()), script);
    }
}
