/*
 * Writes its mark into the scene's reachedMark field and finishes in attach; a later mark
 * overwrites an earlier one.
 */
package unnamed;

/**
 * A mark in the pull-ups: 0 before the real ones, 1 after them. Reached, it tells the scene and
 * ends.
 */
public final class PullUpMark extends RenderPart {
    public final GrandpaExerciseScene scene;
    public final int mark;

    public PullUpMark(GrandpaExerciseScene scene, int mark) {
        this.scene = scene;
        this.mark = mark;
    }

    @Override
    public void attach() {
        scene.reachedMark = mark;
        finish();
    }
}
