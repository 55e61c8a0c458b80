/*
 * A Kotlin Function0 bound to a GrandpaExerciseScene. Each invoke builds a new SpriteLayout for
 * that scene, so reuse depends on the caller keeping the first result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes an exercise scene's task when it is first asked for: the place at the tree where the
 * exercise happens.
 */
public final class TaskFactory implements Function0<Object> {
    public final GrandpaExerciseScene scene;
    public final int kind;

    public TaskFactory(GrandpaExerciseScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SpriteLayout(scene);
    }
}
