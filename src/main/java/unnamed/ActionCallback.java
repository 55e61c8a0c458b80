/*
 * Chooses its behaviour by caseId; action holds the object that case needs, the step for 28 and
 * the task for 3, and invoke always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Callbacks of the activities' steps, by case id: 28 the dog hears the whistle and turns to the
 * whistler; 3 a thrown snowball hits, with its sound, on the animation's event.
 */
public final class ActionCallback implements SingleArgCallback, Function1<Object, Object> {
    public final Object action;
    public final int caseId;

    public ActionCallback(Object action, int caseId) {
        this.action = action;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object arg) {
        if (caseId == 28) {
            ArenaActor whistler = (ArenaActor) ((RenderPart) action).getOwner();
            Dog dog = whistler.landscapeContext.getDog();
            // Walking toward a greater world x uses direction 2, as ActorCommand's walk shows, so
            // this turns the dog toward the whistler on either side.
            dog.setDirection(whistler.getWorldX() > dog.getWorldX() ? 2 : 1);
        } else if (caseId == 3) {
            LandscapeActionTask task = (LandscapeActionTask) action;
            // Only track events of type 5 play the sound; the animation's other events pass
            // through.
            if (((rs.lib.mp.spine.TrackEvent) arg).type == 5) {
                ArenaActor thrower = (ArenaActor) task.getCharacter();
                // The sound path comes from the task's owner, which this case needs to be a Sound.
                thrower.landscapeContext.soundController.play(((Sound) task.owner).path, 1.0f);
            }
        }
        return null;
    }
}
