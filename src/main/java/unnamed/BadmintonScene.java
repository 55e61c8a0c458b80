package unnamed;

import kotlin.jvm.internal.Intrinsics;
import rs.core.MpLogger;

public final class BadmintonScene extends BaseScene {
   public static final String[] FRAME_PATHS = new String[3];
   public String sceneTag;
   public int startDirection;
   public PlacementType placementType;
   public RotationTarget hittingPlayer;

   static {
      for(int index = 0; index < 3; ++index) {
         FRAME_PATHS[index] = TextFormat.withPrefix(1 + index, "grandpa/badminton/loop_front_");
      }

   }

   // Only the terrain with ordinal 2 plays at spot 51
   public final int getSpotIndex() {
      if (this.placementType.ordinal() != 2) {
         return 0;
      }

      return 51;
   }

   public final Vector2 getSpotPoint() {
      return this.getArena().landscapeContext.sceneBinder.getLayout().getSpot(this.getSpotIndex()).point;
   }

   public final Dog getWatchingDog() {
      return this.getArena().landscapeContext.getDog();
   }

   public final Grandma getGrandmaPlayer() {
      return this.getArena().landscapeContext.getGrandma();
   }

   public final LandscapeLayer getShuttleLayer() {
      return ((Grandpa)this.getArena()).layer;
   }

   public final void syncScriptAnimation() {
      if (!Intrinsics.areEqual(this.getWatchingDog().getName(), this.getCharacterName()) && this.getWatchingDog().canEnter(this.getCharacterName())) {
         BaseScene.runAction(this, this.getWatchingDog(), new ArrivalCallback(this, 1));
      }

   }

   // Places both players on either side of the spot, facing each other
   public final void updateWorldPosition() {
      this.getArena().setWorldX(this.getSpotPoint().values[0] - this.getArena().getScale() * JOIN_DISTANCE * MathHelper.directionSign(this.getArena().getDirection()));
      this.getGrandmaPlayer().setWorldX(this.getSpotPoint().values[0] - this.getGrandmaPlayer().getScale() * JOIN_DISTANCE * MathHelper.directionSign(this.getGrandmaPlayer().getDirection()));
   }

   // Grandma joins across the spot from grandpa's place, the mirror of his walk's offset; others join as in any scene
   @Override
   public final float getJoinX(PhysicalObject actor) {
      if (actor != this.getGrandmaPlayer()) {
         return super.getJoinX(actor);
      }

      return this.getSpotPoint().values[0] + actor.getScale() * JOIN_DISTANCE * MathHelper.cos(this.startDirection);
   }

   @Override
   public final void onPause() {
      if (this.isInit) {
         this.updateWorldPosition();
      }

      this.getShuttleLayer().removeFromParent();
   }

   @Override
   public final void onInit() {
      this.hittingPlayer = (Grandpa)this.getArena();
      BaseScene.runAction(this, this.getGrandmaPlayer(), new ArrivalCallback(this, 0));
      this.syncScriptAnimation();
      yo.lib.mp.gl.landscape.arena.ArenaActor[] players = new yo.lib.mp.gl.landscape.arena.ArenaActor[]{this.getWatchingDog()};
      this.getSlotState().players = players;
      RenderPart[] children = new RenderPart[0];
      ScriptGroup group = new ScriptGroup(children);
      LandscapeLayer layer = this.getShuttleLayer();
      // The shuttle flies over the spot, at grandpa's depth
      layer.setWorldPositionXZ(new Vector2(this.getSpotPoint().values[0], this.getArena().getWorldZ()));
      group.add(new LayerScript(layer));
      this.addPart(group, null);
      WalkRequest walk = new WalkPart(11, '\u0000');
      walk.spotIndex = this.getSpotIndex();
      walk.direction = this.startDirection;
      walk.offsetX = this.getArena().getScale() * -JOIN_DISTANCE * MathHelper.cos(walk.direction);
      walk.hasOffset = true;
      this.addPart(new ScenePart(this, walk), null);
   }

   @Override
   public final void onTick() {
      if (this.hasArrived(this.getGrandmaPlayer())) {
         Command.execute(this, "mini_scene/scratch_head", 6);
         return;
      }

      this.getSlotState().step = this.getSlotState().step + 1;
      switch(this.getSlotState().step) {
      case 1:
         this.startCallback(new ScriptCallback(this, 0));
         if (!MpLogger.INSTANCE.getRd()) {
            this.addPart(new BadmintonStepTask(this), null);
            this.addPart(new ArrivalCallback(this, 1), null);
         }

         return;
      default:
         // After enough rounds the game ends once it is the grandma's turn
         if (this.getSlotState().step > 8) {
            RotationTarget currentPlayer = this.hittingPlayer;
            if (currentPlayer == null) {
               Intrinsics.throwUninitializedPropertyAccessException("hittingPlayer");
               throw null;
            }

            if (currentPlayer.equals(this.getGrandmaPlayer())) {
               this.addPart(new ArrivalCallback(this, 0), null);
               RenderPart dogScript = this.getWatchingDog().getScript();
               BadmintonScript endingScript = dogScript instanceof BadmintonScript ? (BadmintonScript)dogScript : null;
               if (endingScript != null) {
                  if ((endingScript.running ? endingScript.getAnimationState().name : "undef").equals("loop")) {
                     Command.execute(this, "grandpa/badminton/end", 6);
                  }

                  endingScript.finish();
               }

               this.startCallback(new ScriptCallback(this, 1));
               return;
            }
         }

         this.syncScriptAnimation();
         RotationTarget player = this.hittingPlayer;
         if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hittingPlayer");
            throw null;
         }

         this.addPart(new BadmintonStepTask(this, player), null);
         RenderPart script = this.getWatchingDog().getScript();
         BadmintonScript badmintonScript = script instanceof BadmintonScript ? (BadmintonScript)script : null;
         if (badmintonScript != null && (badmintonScript.running ? badmintonScript.getAnimationState().name : "undef").equals("ready")) {
            RotationTarget starter = this.hittingPlayer;
            if (starter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("hittingPlayer");
               throw null;
            }

            if (starter.equals(this.getArena())) {
               badmintonScript.getAnimationState().setEvent("loop");
               Command.execute(badmintonScript, "grandpa/badminton/start", 6);
            }
         }

         RotationTarget previous = this.hittingPlayer;
         if (previous == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hittingPlayer");
            throw null;
         }

         // Players take turns
         this.hittingPlayer = previous.equals(this.getArena()) ? this.getGrandmaPlayer() : (Grandpa)this.getArena();
      }
   }

   public BadmintonScene(String name, ScriptContext context) {
      super(name, context);
   }
}
