/*
 * Runs a football match scene for the pig actor. doStart enables the pig's business flag and seats
 * it. Each doStep call is one round: it may score a goal for either side, queues goal, miss, score
 * and loop sounds, and ends the match once a side has three goals or, after enough rounds, by
 * chance. doFinish clears the flag, and onSpineEvent turns animation events into sounds. The round
 * and goal counters persist across doStep calls on one instance.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

public final class FootballScene extends SceneScript {

   public static final String[] SCORE_SOUNDS = NameArrays.numbered(4, 0, "score_");

   public static final String[] COMMERCIAL_SOUNDS = NameArrays.numbered(8, 1, "commercial_");

   public static final String[] WIN_SOUNDS = NameArrays.numbered(1, 1, "scene/football/win_");

   public static final String[] LOSE_SOUNDS = NameArrays.numbered(2, 1, "scene/football/lose_");

   public static final String[] GOAL_WIN_SOUNDS = new String[]{"scene/football/goal_win_2", "scene/football/goal_win_3", "scene/football/goal_win_4"};

   public static final String[] GOAL_LOSE_SOUNDS = new String[]{"scene/football/goal_lose_2", "scene/football/goal_lose_3"};

   public static final String[] GOAL_WIN_1 = new String[]{"scene/football/goal_win_1"};

   public static final String[] GOAL_LOSE_1 = new String[]{"scene/football/goal_lose_1"};

   public static final String[] LOOP_SOUNDS = NameArrays.numbered(7, 1, "scene/football/loop_");

   public static final String COMMERCIAL_LONG;

   public static final String[] COMMERCIAL_TRACKS;
   /**
    * Incremented at the start of every doStep, so the first round sees 1; it gates both the extra
    * animation and the random chance to end.
    */
   public int tickCount;
   /**
    * Goal counts for each side; either one reaching 3 ends the match on the next doStep, and
    * comparing them picks the end and score sounds.
    */
   public int playerGoals;
   public int opponentGoals;
   /**
    * Keeps the extra AnimationAction from being added more than once per match.
    */
   public boolean penaltyStarted;

   public final Pig getModel() {
      return this.getActor().getPig();
   }

   /**
    * Maps a Spine event name to a sound path, and a null path plays nothing. Exact names are
    * matched before the prefix rules, so match_2 stays silent and match_1b plays
    * village/match_1.ogg, while match_3 falls to the prefix rule and plays village/match_3.ogg.
    */
   public final void onSpineEvent(SpineTrackEntry entry, String name) {
      float volume = 1.0F;
      String prefix;
      String[] sounds;
      switch (name) {
         case "bucket_kick":
            prefix = "village/steel_jump";
            break;
         case "clap":
            sounds = CommonSounds.CLAP_SOUNDS;
            prefix = (String)ArrayUtils.pickOne(sounds);
            break;
         case "knock":
            sounds = Horse.KNOCK_SOUNDS;
            prefix = ArrayUtils.pickOne(sounds) + ".ogg";
            break;
         case "kick":
            prefix = "core/soccer_kick";
            break;
         case "match_1b":
            prefix = "village/match_1.ogg";
            break;
         case "match_2":
            prefix = null;
            break;
         case "step":
            this.getModel().onStep();
            prefix = null;
            volume = 8.0F;
            break;
         case "whistle":
            prefix = "village/".concat(name);
            break;
         default:
            // For example, oink_2 plays village/oink_2 at half volume.
            if (StringsUtil.startsWith(name, "oink_", false)) {
               prefix = "village/".concat(name);
               volume = 0.5F;
            } else if (StringsUtil.startsWith(name, "match_", false)) {
               prefix = TextFormat.concat("village/", name, ".ogg");
            } else {
               prefix = null;
            }
      }

      if (prefix != null) {
         SoundUtil.play(this.getSoundContext(), prefix, volume, 2);
      }
   }

   public final void doFinish() {
      this.getModel().businessEnabled = false;
   }

   public final void doStart() {
      Pig pig = this.getModel();
      pig.businessEnabled = true;
      if (!this.getModel().verticalMode) {
         this.getModel().resetPose();
      }

      // The bone's x scale takes the pig's direction sign, so the bone flips with the pig's
      // facing.
      this.getModel().spineObject.setBoneScale("ipad_swap", new Vector2(this.getModel().getDirectionSign(), 1.0F));
      // Without flag 1 the pig sits through a queued PostureAction and the start sound plays; with
      // it the posture is set at once and no start sound plays.
      if (!this.hasFlag(1)) {
         this.addParallel(new PostureAction(Posture.SIT, 2), (String)null);
         Command.playSound(this, "scene/football/start", 6);
      } else {
         this.getModel().setPosture(Posture.SIT);
      }

   }

   public final void doStep() {
      // The match ends on a random chance after seven rounds, or once a side reaches three goals.
      if (++this.tickCount > 7 && Randoms.generator.nextFloat() < 0.5F || this.playerGoals == 3 || this.opponentGoals == 3) {
         String endSound;
         if (this.playerGoals > this.opponentGoals) {
            endSound = "scene/football/end_win_long";
         } else if (this.playerGoals < this.opponentGoals) {
            endSound = "scene/football/end_lose_long";
         } else {
            endSound = "scene/football/end_draw";
         }

         Command.playSound(this, endSound, 6);
         this.getModel().playAnimation("run");
         LeaveAction it = new LeaveAction();
         it.running = true;
         this.addSequential(it, (String)null);
         this.finish();
      } else {
         // From the fourth round on, the extra animation starts, once.
         if (this.tickCount > 3 && !this.penaltyStarted) {
            this.penaltyStarted = true;
            this.addParallel(new AnimationAction(this), (String)null);
         }

         FloatSource random = Randoms.generator;
         float chance = random.nextFloat();
         String sound = "scene/football/penalty_hangup_kick_bucket";
         // About 80% of rounds produce a goal, split evenly between the sides, and the rest are
         // misses; each nested check draws a fresh random number.
         if (chance < 0.8F) {
            if (random.nextFloat() < 0.5F) {
               // Below 0.3 the sound is usually goal_win_1, but one time in five the default
               // bucket kick stays; otherwise one of the three other win sounds plays. For
               // example, draws 0.5, 0.4, 0.1, 0.6 give goal_win_1 and playerGoals + 1.
               if (random.nextFloat() < 0.3F) {
                  if (!(random.nextFloat() < 0.2F)) {
                     sound = (String)ArrayUtils.pickOne(GOAL_WIN_1);
                  }
               } else {
                  sound = (String)ArrayUtils.pickOne(GOAL_WIN_SOUNDS);
               }

               Command.playSound(this, sound, 6);
               ++this.playerGoals;
            } else {
               String goalSound;
               if (random.nextFloat() < 0.3F) {
                  goalSound = (String)ArrayUtils.pickOne(GOAL_LOSE_1);
               } else {
                  goalSound = (String)ArrayUtils.pickOne(GOAL_LOSE_SOUNDS);
               }

               Command.playSound(this, goalSound, 6);
               ++this.opponentGoals;
            }

            // The pig's board shows the score while it is announced.
            this.addParallel(new SpineAnimationAction(this, "football/score", 6), (String)null);
            // The counts are compared after the increment, so a goal that levels the score at 1–1
            // plays score_draw.
            if (this.playerGoals == this.opponentGoals) {
               this.addParallel(new SoundAction(this, "scene/football/score_draw", 6), (String)null);
            } else if (this.playerGoals > this.opponentGoals) {
               this.addParallel(new SoundAction(this, "scene/football/score_win", 6), (String)null);
            } else {
               this.addParallel(new SoundAction(this, "scene/football/score_lose", 6), (String)null);
            }
         } else {
            // On a miss, a win sound plays half the time, otherwise a lose sound, except one time
            // in five of those when the bucket kick default plays.
            if (random.nextFloat() < 0.5F) {
               sound = (String)ArrayUtils.pickOne(WIN_SOUNDS);
            } else if (!(random.nextFloat() < 0.2F)) {
               sound = (String)ArrayUtils.pickOne(LOSE_SOUNDS);
            }

            Command.playSound(this, sound, 6);
         }

         if (random.nextFloat() < 0.5F) {
            Command.playSound(this, (String)ArrayUtils.pickOne(LOOP_SOUNDS), 6);
         }

      }
   }

   public FootballScene(String id) {
      super(id);
   }

   static {
      COMMERCIAL_LONG = "scene/football/commercial_long2";
      COMMERCIAL_TRACKS = NameArrays.numbered(3, 1, "scene/football/commercial_track_");
   }
}
