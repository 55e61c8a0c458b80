/*
 * Runs one of two callbacks chosen by mode. Mode 0 switches the scene's arena actor between the
 * ROAD and BACKYARD levels and re-sets its direction. Any other mode treats the argument as a
 * Spine TrackEvent and plays a ski sound. Every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rs.lib.mp.spine.TrackEvent;

public final class ArenaEventHandler implements Function1<Object, Object> {
   public final int mode;
   public final ArenaScene scene;

   public ArenaEventHandler(ArenaScene scene, int mode) {
      this.mode = mode;
      this.scene = scene;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch(this.mode) {
         case 0:
            // Toggle the actor between road and backyard and turn it around
            this.scene.getArenaActor().setLevelId(this.scene.getArenaActor().getLevelId() == TerrainType.ROAD ? TerrainType.BACKYARD : TerrainType.ROAD);
            // Writes back the current direction after normalizeAngle, after the level change.
            this.scene.getArenaActor().setDirection(MathHelper.normalizeAngle(this.scene.getArenaActor().getDirection()));
            result = Unit.INSTANCE;
            break;
         default:
            // Outside mode 0 the argument must be a TrackEvent, or this cast throws
            // ClassCastException.
            TrackEvent event = (TrackEvent)arg;
            // Event type 5 carries the name of a ski sound to play
            if (event.getType() == 5) {
               String name = event.getName();
               String soundPath;
               if (Intrinsics.areEqual(name, "ski_long")) {
                  soundPath = "village/ski_long.ogg";
               } else {
                  // A type 5 event with any other name returns without playing a sound.
                  if (!Intrinsics.areEqual(name, "ski_short")) {
                     return Unit.INSTANCE;
                  }

                  soundPath = "village/ski_short.ogg";
               }

               SoundPlayer.play(this.scene.getSoundTarget(), soundPath, 1.0F, 2);
            }

            result = Unit.INSTANCE;
      }

      return result;
   }
}
