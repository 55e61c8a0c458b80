/*
 * Plays a tap reaction. A randomly picked tap animation name decides the zombie sound, and the tap
 * sound plays at once. After a delay of 200, the zombie sound callback, if any, is queued, then
 * the tap animation paired in parallel with a track action on the arena's dirt track, before
 * finish.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ZombieTapScene extends TapScript {

   public static final String[] ZOMBIE_SOUNDS;

   public static final String[] TAP_SOUNDS;

   public final void doStart() {
      String tap = (String)ArrayUtils.pickOne(TAP_SOUNDS);
      String zombie;
      // tap_3 has no zombie sound and tap_4 always uses zombie_split; every other tap picks one of
      // the four zombie sounds.
      if (Intrinsics.areEqual(tap, "tap_3")) {
         zombie = null;
      } else if (Intrinsics.areEqual(tap, "tap_4")) {
         zombie = "core/zombie_split";
      } else {
         zombie = (String)ArrayUtils.pickOne(ZOMBIE_SOUNDS);
      }

      SoundUtil.play(this.getSoundContext(), CommonSounds.TAP_SOUND, 1.0F, 2);
      this.addDelay(200L);
      if (zombie != null) {
         this.addCallback(new ScriptLambda(2, this, zombie));
      }

      AnimationAction tapAction = new AnimationAction(this, tap);
      tapAction.delay = 0.2F;
      ActionTask tapTask = new ActionTask(tapAction);
      int layerIndex = ZombieHandArena.LAYER_INDEX;
      String trackName = ZombieHandArena.DIRT_TRACK_NAME;
      TrackAction trackAction = new TrackAction(layerIndex, trackName);
      RenderPart[] parts = new RenderPart[]{tapTask, new ActionTask(trackAction)};
      this.addSequential(new ParallelActions(parts), (String)null);
      this.finish();
   }

   static {
	   // Four zombie and six tap names are built, with numbers starting at 1.
	   String[] zombieSounds = new String[4];
	   int index = 0;

       for(int i = 0; i < 4; ++i) {
          zombieSounds[i] = TextFormat.withPrefix(1 + i, "core/zombie_tap_");
        }
     ZOMBIE_SOUNDS = zombieSounds;
     String[] tapSounds = new String[6];

      for(; index < 6; ++index) {
         tapSounds[index] = TextFormat.withPrefix(1 + index, "tap_");
      }

    TAP_SOUNDS = tapSounds;
   }
}
