/*
 * One action task class whose behaviour is chosen by kind, which the constructor fixes. Kind 0
 * changes gait, 1 plays skating sounds, 2 handles snowballs, 3 loops an arena action, 4 swings, 5
 * grazes, and 6 plays tracks. The shared fields owner2 and owner carry per-kind data. start,
 * update, onSoundEvent, applyMovement and getActionName each switch on kind. start, onSoundEvent
 * and getActionName defer to the superclass for kinds they do not handle; update and applyMovement
 * do nothing for them.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class LandscapeActionTask extends ActionTask {

    /**
     * Set once by each constructor: a script object for kinds 1 to 6, or the string "changeGait"
     * for kind 0.
     */
    public final Object owner2;
    /**
     * Per-kind payload: the requested gait (kind 0), an "action(...)" label (1), the loaded hit
     * sound after update (2), left null (3), the bare swing name (4), "headEatUp" (5), or a
     * ScriptOwner (6).
     */
    public Object owner;

    @Override
    public void onEnd() {
        // Nothing to do for any kind of action.
    }

    @Override
    public void start() {
        switch(this.kind) {
            case 0:
                ArenaActor actor = (ArenaActor)((Command)this.getHost()).getActor();
                String currentGait = actor.getGaitName();
                String requestedGait = (String)this.owner;
                // If the requested gait is the current walk activity, the task finishes at once
                // without animating.
                if (Intrinsics.areEqual(requestedGait, currentGait)) {
                    this.finish();
                    return;
                }
                // Transitions are keyed by the (current, requested) gait pair; a missing pair
                // finishes the task without animating.
                GaitTransition gaitInfo = (GaitTransition)actor.gaitMap.get(new Pair(currentGait, requestedGait));
                if (gaitInfo == null) {
                    this.finish();
                    return;
                }

                String transitionAnimation = gaitInfo.animationName;
                // The transition animation must exist in the spine state; failArgument is called
                // otherwise.
                if (!actor.spineObject.getState().hasAnimation(transitionAnimation)) {
                    Preconditions.failArgument("Failed requirement.");
                }

                // The single transition animation is set before the base start runs.
                this.animationNames = Lists.singleton(transitionAnimation);
                super.start();
                return;
            case 3:
                super.start();
                VillageArena arena = ((ArenaScript)this.owner2).getArena();
                Object actionName = this.owner;
                // The kind 3 constructor never sets owner, so the task path is normally the loop
                // name.
                if ((String)actionName == null) {
                    actionName = this.getPath();
                }

                GroundActor.playLoop$default(this.getCharacter(), (String)actionName, false, 30);
                return;
            case 5:
                // Kind 5 requires eatUpEnabled to hold true before picking an animation.
                BoundedValue eatUpEnabled = ((GrazingActor)((GrazingScript)this.owner2).getActor()).eatUpEnabled;
                if (!(Boolean) eatUpEnabled.value) {
                    Preconditions.failArgument("Failed requirement.");
                }

                String[] variants = ((GrazingScript)this.owner2).animGrazeHeadEatUp;
                if (variants == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animGrazeHeadEatUp");
                    throw null;
                }
                // Picks a random variant. An empty variant array yields null, which goes to
                // failState.
                Object picked = ArrayUtils.pickOne(Arrays.copyOf(variants, variants.length));
                if (picked == null) {
                    Preconditions.failState("Required value was null.");
                }
                this.animationNames = Lists.singleton((String)picked);
                super.start();
                return;
            case 6:
                super.start();
                TrackScript trackScript = (TrackScript)this.owner2;
                // The callback is installed before the player lookup, so it stays set even when no
                // track player is found and start returns early.
                this.callback = new CaseAction(trackScript, 18);
                RenderPart part = ((ScriptOwner)this.owner).getScript();
                TrackPlayerScript trackPlayerScript = null;
                if (part instanceof TrackPlayerScript) {
                    trackPlayerScript = (TrackPlayerScript) part;
                }
                if (trackPlayerScript == null) {
                    return;
                }
                // Only the character named "father" plays on track 1; every other character uses
                // track 2.
                int trackIndex = Intrinsics.areEqual(this.getCharacter().getName(), (Object)"father") ? 1 : 2;
                String animationName = StringsUtil.join("tracks/", this.getPath(), "_", this.getCharacter().getName());
                trackPlayerScript.getTrackPlayer().play(trackIndex, animationName, false, false);
                return;
            default:
                super.start();
                return;
        }
    }

    @Override
    public void update() {
        switch (this.kind) {
            case 2:
                // Because final and final2 can never equal defeat or invite, only
                // "play_snowballs/final" and "play_snowballs/final2" pick the hard hit sound;
                // every other path gets the normal one.
                String hitSound = !this.getPath().equals("play_snowballs/defeat") &&
                        (!Intrinsics.areEqual(((Command)this.getHost()).getActor().getName(), "grandpa") || !this.getPath().equals("play_snowballs/invite")) &&
                        (this.getPath().equals("play_snowballs/final") || this.getPath().equals("play_snowballs/final2"))
                        ? "village/snowball_hit_hard" : "village/snowball_hit";
                // owner is overwritten with the loaded sound, so it only holds a sound after
                // update has run.
                this.owner = ((SnowballScript)this.owner2).stage.context.getLazyHelper().load(hitSound);
                this.callback = new ActionCallback(this, 3);
                return;
            case 4:
                // Example: "sit/sad_1" maps to the fixed "swings/cat/sit/sit_sad_loop", while
                // "idle" becomes "swings/cat/idle".
                String anim = (String)this.owner;
                String animName = StringsUtil.startsWith(anim, "sit/sad_", false) ?
                        "swings/cat/sit/sit_sad_loop" : "swings/cat/" + anim;
                GroundActor.playLoop$default(((SwingScript)this.owner2).getSwingActor(), animName, false, 30);
                return;
        }
    }

    @Override
    public void onSoundEvent(int type, String name) {
        // Only kind 1 handles sound events itself; every other kind defers to the base class.
        if (this.kind != 1) {
            super.onSoundEvent(type, name);
            return;
        }

        SkatingSounds skatingSounds = (SkatingSounds) this.owner2;
        // Only type 5 events act; other types and unlisted names do nothing.
        if (type == 5) {
            switch (name) {
                case "clap":
                    SoundPlayer clapPlayer = ((Command) this.getHost()).getSoundPlayer();
                    Sound skateClap = skatingSounds.clapSound;
                    if (skateClap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clapSound");
                        throw null;
                    }
                    SoundPlayer.play(clapPlayer, skateClap, 2.0f, 2);
                    break;
                case "skate_long":
                    SoundPlayer longPlayer = ((Command) this.getHost()).getSoundPlayer();
                    Sound skateLong = skatingSounds.longSound;
                    if (skateLong == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("longSound");
                        throw null;
                    }
                    SoundPlayer.play(longPlayer, skateLong, 1.0f, 2);
                    break;
                case "skate_short":
                    String[] names = SkatingSounds.shortSoundNames;
                    int index = ArrayUtils.randomIndex(names);
                    // Avoid repeating the previous short sound
                    if (index == skatingSounds.lastShortIndex) {
                        int nameCount = names.length;
                        // The offset ranges from 1 to length-1, so the wrapped index always
                        // differs. Example: with 4 names, last index 2, and a drawn index of 2,
                        // nextInt(3) gives 1, so (2+1+1)%4 = 0.
                        int repeatOffset = AppEnvironment.random.nextInt(names.length - 1);
                        index = (index + repeatOffset + 1) % nameCount;
                    }

                    SoundPlayer player = ((Command) this.getHost()).getSoundPlayer();
                    SoundLibrary library = (SoundLibrary) skatingSounds.soundLibrary.getValue();
                    String shortName = names[index];
                    Sound shortSound = library.load(shortName + ".ogg");
                    SoundPlayer.play(player, shortSound, 1.0f, 2);

                    // Saved after playing so the next short sound can avoid this one.
                    skatingSounds.lastShortIndex = index;
                    break;
                case "skate_turn":
                    SoundPlayer turnPlayer = ((Command) this.getHost()).getSoundPlayer();
                    Sound skateTurn = skatingSounds.turnSound;
                    if (skateTurn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("turnSound");
                        throw null;
                    }
                    SoundPlayer.play(turnPlayer, skateTurn, 0.0f, 6);
                    break;
            }
        }
    }

    @Override
    public void applyMovement() {
        // Only the gait-change kind moves the actor.
        if (this.kind != 0) {
            return;
        }

        ArenaActor actor = (ArenaActor)((Command)this.getHost()).getActor();
        String currentGait = actor.getGaitName();
        Map gaitTransitions = actor.gaitMap;
        String actionName = (String)this.owner;

        // Looks up the same (current, requested) pair that start checked.
        GaitTransition record = (GaitTransition)MapUtils.getValue(new Pair(currentGait, actionName), gaitTransitions);
        // Moves worldX by the transition offset signed by the facing direction. Example: offsetX
        // 40 with directionSign -1 turns worldX 100 into 60.
        actor.setWorldX(actor.getWorldX() + MathHelper.directionSign(actor.getDirection()) * record.offsetX);

        // Example: requested gait "run" gives "run/default", which must exist in the spine state.
        String animationName = actionName + "/default";

        if (!actor.spineObject.getState().hasAnimation(animationName)) {
            Preconditions.failArgument("Failed requirement.");
        }

        actor.setAnimationFrame(0, 0, animationName);
        // Updating with zero delta applies the newly set animation without advancing time.
        actor.spineObject.update(0.0f);

        // Only "run" and "walk" update the stored gait name; any other action leaves it unchanged.
        if (Intrinsics.areEqual(actionName, "run")) {
            actor.setGaitName("run");
        }
        else if (Intrinsics.areEqual(actionName, "walk")) {
            actor.setGaitName("walk");
        }
    }

    @Override
    public String getActionName() {
        // Kind 0 reports "changeGait" from owner2. Kinds 1 and 5 report owner, which is the
        // "action(...)" label or "headEatUp".
        switch (this.kind) {
            case 0:
                return (String) this.owner2;
            case 1:
                return (String) this.owner;
            case 5:
                return (String) this.owner;
            default:
                return super.getActionName();
        }
    }

    /**
     * Fixed by whichever constructor ran; every overridden method switches on it.
     */
    public final int kind;

    public LandscapeActionTask(SkatingSounds owner, String actionName) {
        super(actionName, 6);
        kind = 1;
        this.owner2 = owner;
        // Example: actionName "skate" gives the label "action(skate)".
        this.owner = StringConcat.concat("action(", actionName, ")");
    }

    public LandscapeActionTask(SnowballScript parentTask, String bulletKey) {
        super(bulletKey, 6);
        kind = 2;
        this.owner2 = parentTask;
    }

    public LandscapeActionTask(ArenaScript owner, String actionName) {
        super(actionName, 6);
        kind = 3;
        this.owner2 = owner;
    }

    public LandscapeActionTask(SwingScript owner, String actionName) {
        // The base action name gets the "scene/swing/" prefix, while owner keeps the bare name for
        // update to map.
        super("scene/swing/" + actionName, 6);
        kind = 4;
        this.owner2 = owner;
        this.owner = actionName;
    }

    public LandscapeActionTask(GrazingScript owner) {
        super();
        kind = 5;
        owner2 = owner;
        this.owner = "headEatUp";
        // Kind 5 uses the no-argument base constructor and sets a repeat count of 1.
        repeatCount = 1;
    }

    public LandscapeActionTask(TrackScript owner, ScriptOwner scriptOwner, String actionName) {
        super(actionName, 6);
        kind = 6;
        this.owner2 = owner;
        this.owner = scriptOwner;
    }

    public LandscapeActionTask() {
        super();
        kind = 0;
        // Kind 0 requests the "run" gait by default.
        owner = "run";
        owner2 = "changeGait";
    }
}
