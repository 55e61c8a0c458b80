package unnamed;

import kotlin.jvm.internal.Intrinsics;
import rs.core.MpLogger;

public final class BadmintonScene extends BaseScene {
   public static final String[] FRAME_PATHS = new String[3];
   public String sceneTag;
   public int startFrame;
   public PlacementType arenaType;
   public RotationTarget firstPlayer;

   static {
      for(int index = 0; index < 3; ++index) {
         FRAME_PATHS[index] = TextFormat.withPrefix(1 + index, "grandpa/badminton/loop_front_");
      }

   }

   // Only the terrain with ordinal 2 plays at spot 51
   public final int getSpotIndex() {
      if (this.arenaType.ordinal() != 2) {
         return 0;
      }

      return 51;
   }

   public final Vector2 getSpotInfo() {
      return ((Grandpa)this.getArena()).landscapeContext.sceneBinder.getLayout().getSpot(this.getSpotIndex()).point;
   }

   public final Dog getPlayerController() {
      return ((Grandpa)this.getArena()).landscapeContext.getDog();
   }

   public final Grandma getGrandpaPlayer() {
      return ((Grandpa)this.getArena()).landscapeContext.getGrandma();
   }

   public final LandscapeLayer getArenaLayer() {
      return ((Grandpa)this.getArena()).layer;
   }

   public final void syncScriptAnimation() {
      if (!Intrinsics.areEqual(this.getPlayerController().getName(), this.getCharacterName()) && this.getPlayerController().canEnter(this.getCharacterName())) {
         BaseScene.runAction(this, this.getPlayerController(), new ArrivalCallback(this, 1));
      }

   }

   // Places both players on either side of the spot, facing each other
   public final void updateWorldPosition() {
      ((Grandpa)this.getArena()).setWorldX(this.getSpotInfo().values[0] - ((Grandpa)this.getArena()).getScale() * 273.0F * MathHelper.directionSign(((Grandpa)this.getArena()).getDirection()));
      this.getGrandpaPlayer().setWorldX(this.getSpotInfo().values[0] - this.getGrandpaPlayer().getScale() * 273.0F * MathHelper.directionSign(this.getGrandpaPlayer().getDirection()));
   }

   // Grandma joins across the spot from grandpa's place, the mirror of his walk's offset; others join as in any scene
   @Override
   public final float getJoinX(PhysicalObject actor) {
      if (actor != this.getGrandpaPlayer()) {
         return super.getJoinX(actor);
      }

      return this.getSpotInfo().values[0] + actor.getScale() * 273.0F * MathHelper.cos(this.startFrame);
   }

   @Override
   public final void onPause() {
      if (this.isInit) {
         this.updateWorldPosition();
      }

      this.getArenaLayer().removeFromParent();
   }

   @Override
   public final void onInit() {
      this.firstPlayer = (Grandpa)this.getArena();
      BaseScene.runAction(this, this.getGrandpaPlayer(), new ArrivalCallback(this, 0));
      this.syncScriptAnimation();
      yo.lib.mp.gl.landscape.arena.ArenaActor[] players = new yo.lib.mp.gl.landscape.arena.ArenaActor[]{this.getPlayerController()};
      this.getSlotState().players = players;
      RenderPart[] children = new RenderPart[0];
      ScriptGroup group = new ScriptGroup(children);
      LandscapeLayer layer = this.getArenaLayer();
      // The shuttle flies over the spot, at grandpa's depth
      layer.setWorldPositionXZ(new Vector2(this.getSpotInfo().values[0], ((Grandpa)this.getArena()).getWorldZ()));
      group.add(new LayerScript(layer));
      this.addPart(group, null);
      WalkRequest walk = new WalkPart(11, '\u0000');
      walk.spotIndex = this.getSpotIndex();
      walk.direction = this.startFrame;
      walk.offsetX = ((Grandpa)this.getArena()).getScale() * -273.0F * MathHelper.cos(walk.direction);
      walk.hasOffset = true;
      this.addPart(new ScenePart(this, walk), null);
   }

   @Override
   public final void onTick() {
      if (this.hasArrived(this.getGrandpaPlayer())) {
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
            RotationTarget currentPlayer = this.firstPlayer;
            if (currentPlayer == null) {
               Intrinsics.throwUninitializedPropertyAccessException("firstPlayer");
               throw null;
            }

            if (currentPlayer.equals(this.getGrandpaPlayer())) {
               this.addPart(new ArrivalCallback(this, 0), null);
               RenderPart controllerScript = this.getPlayerController().getScript();
               BadmintonScript endingScript = controllerScript instanceof BadmintonScript ? (BadmintonScript)controllerScript : null;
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
         RotationTarget player = this.firstPlayer;
         if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstPlayer");
            throw null;
         }

         this.addPart(new BadmintonStepTask(this, player), null);
         RenderPart script = this.getPlayerController().getScript();
         BadmintonScript badmintonScript = script instanceof BadmintonScript ? (BadmintonScript)script : null;
         if (badmintonScript != null && (badmintonScript.running ? badmintonScript.getAnimationState().name : "undef").equals("ready")) {
            RotationTarget starter = this.firstPlayer;
            if (starter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("firstPlayer");
               throw null;
            }

            if (starter.equals((Grandpa)this.getArena())) {
               badmintonScript.getAnimationState().setEvent("loop");
               Command.execute(badmintonScript, "grandpa/badminton/start", 6);
            }
         }

         RotationTarget previous = this.firstPlayer;
         if (previous == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstPlayer");
            throw null;
         }

         // Players take turns
         this.firstPlayer = previous.equals((Grandpa)this.getArena()) ? this.getGrandpaPlayer() : (Grandpa)this.getArena();
      }
   }

   public BadmintonScene(String name, ScriptContext context) {
      super(name, context);
   }
}
