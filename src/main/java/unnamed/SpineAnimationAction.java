/*
 * One spine action class whose behavior is selected by kind, which the constructor sets. The
 * constructors give kinds 0 arena light, 1 howl, 2 ground clap sounds, 3 steel jump, 4 watering
 * can, 5 bird and 8 shadow. The int constructor takes the kind directly, and only it can produce
 * kinds 6 and 7. Those kinds' hooks cast payload to FootballScene or SkatingCommand, so the object
 * passed must be that type. Each overridden hook switches on kind and casts payload. Kinds a hook
 * does not handle get the base behavior in getAnimationName, update and onEvent, and nothing at
 * all in reset and activate.
 */
package unnamed;

import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;

public class SpineAnimationAction extends SpineActionBase {
    public final int kind;
    public final Object payload;

    public SpineAnimationAction(HowlingActor howlingActor, String str) {
        super(str, 6);
        this.kind = 1;
        // A null name throws NullPointerException at once. Kind 1's payload is the fixed name
        // "howl", which getAnimationName returns in place of the name given to the base.
        str.getClass();
        this.payload = "howl";
        // The howl action gets a SpineActionListener bound to itself and the howling actor, with
        // code 0.
        listener = new SpineActionListener(this, howlingActor, 0);
    }

    public SpineAnimationAction(BirdActor birdActor, String str) {
        super(str, 6);
        this.kind = 5;
        str.getClass();
        this.payload = birdActor;
    }

    public SpineAnimationAction(RenderPart command, String str, int i) {
        super(str, 6);
        this.kind = i;
        this.payload = command;
    }

    public SpineAnimationAction(String str, boolean z, GroundObject groundObject) {
        // Kind 2 passes its name, its boolean flag and false to a different base constructor than
        // the other kinds.
        super(str, z, false);
        this.kind = 2;
        this.payload = groundObject;
    }

    public SpineAnimationAction(ShadowActor shadowActor, String str) {
        super(str, 6);
        this.kind = 8;
        str.getClass();
        this.payload = shadowActor;
    }

    public SpineAnimationAction(ArenaOwner arenaOwner, String fragmentSpecifier, int i) {
        // Kind 0's animation key is built from the int and the fragment by Ufo.buildKey. Reading
        // host throws at once if the arena owner has no host.
        super(Ufo.buildKey(i, fragmentSpecifier), 6);
        this.kind = 0;
        this.payload = arenaOwner;
        arenaOwner.host.getClass();
    }

    public SpineAnimationAction(SteelJumpActor steelJumpActor, String str) {
        super(str, 6);
        this.kind = 3;
        str.getClass();
        this.payload = steelJumpActor;
    }

    public SpineAnimationAction(WateringCanObject wateringCanObject) {
        // Kind 4 always uses the fixed "watering_can/idle" animation.
        super("watering_can/idle", 6);
        this.kind = 4;
        this.payload = wateringCanObject;
    }

    @Override
    public String getAnimationName() {
        switch (kind) {
            case 1:
                return (String) payload;
            default:
                return super.getAnimationName();
        }
    }

    @Override
    public void reset() {
        int i = kind;
        Object obj = payload;
        switch (i) {
            case 6:
                FootballScene footballScene = (FootballScene) obj;
                // Kind 6 blanks both score attachments with empty names; activate fills them again
                // from the goal counts.
                footballScene.getModel().spineObject.setAttachment("score_right", "");
                footballScene.getModel().spineObject.setAttachment("score_left", "");
                return;
            case 7:
                SkatingCommand skatingCommand = (SkatingCommand) obj;
                // Kind 7 returns a skater left in state 2 to state 0; every other state is left
                // untouched.
                if (((Skater) skatingCommand.getOwner()).state == 2) {
                    ((Skater) skatingCommand.getOwner()).state = 0;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void update(float f) {
        int i = kind;
        switch (i) {
            case 0:
                SpineTrackEntry spineTrackEntry = this.track;
                if (spineTrackEntry == null) {
                    Preconditions.fail("Required value was null.");
                    return;
                }
                // A completed track counts as full progress. In "start" mode the light fraction
                // follows progress, and in any other mode it is inverted. For example, 0.25
                // progress gives 0.25 in start mode and 0.75 otherwise. A missing track goes to
                // Preconditions.fail and skips the base update.
                float trackTimeNormalized = spineTrackEntry.isComplete() ? 1.0f : spineTrackEntry.getTrackTimeNormalized();
                ((ArenaOwner) payload).arena.setLightFraction(!getMode().equals("start") ? 1.0f - trackTimeNormalized : trackTimeNormalized);
                super.update(f);
                return;
            case 1:
                // Kind 1 never calls the base update; each update goes through playDelayed with a
                // FrameDelay of 9.
                playDelayed(f, new FrameDelay(9));
                return;
            default:
                super.update(f);
                return;
        }
    }

    @Override
    public void activate() {
        int i = kind;
        Object obj = payload;
        switch (i) {
            case 4:
                WateringCanObject wateringCanObject = (WateringCanObject) obj;
                SoundPlayer.play(wateringCanObject.getSoundPlayer(), wateringCanObject.getScene().getAssets().find("village/grandma_watering_can"), 1.0f, 2);
                return;
            case 6:
                FootballScene footballScene = (FootballScene) obj;
                SpineObject spineObject = footballScene.getModel().spineObject;
                String[] strArr = FootballScene.SCORE_SOUNDS;
                // Attachment names are taken by indexing SCORE_SOUNDS with the goal counts, so
                // each count must stay below the array length. For example, playerGoals 2 sets
                // score_right to SCORE_SOUNDS[2].
                spineObject.setAttachment("score_right", strArr[footballScene.playerGoals]);
                footballScene.getModel().spineObject.setAttachment("score_left", strArr[footballScene.opponentGoals]);
                return;
            case 7:
                // Kind 7 starts the skater's "track" animation through the default-argument
                // helper.
                GroundActor.playAnimation$default((Skater) ((SkatingCommand) obj).getOwner(), 1, "track", true, false, 0.0f, 0.0f, 120);
                return;
            default:
                return;
        }
    }

    @Override
    public void onEvent(int i, String str) {
        int i2 = kind;
        Object obj = payload;
        float f = 2.0f;
        switch (i2) {
            case 2:
                // Kind 2 ignores the event type and reacts to any event named "clap" by playing
                // one randomly picked PattyCakeArgs.CLAP_SOUNDS entry.
                str.getClass();
                if (str.equals("clap")) {
                    GroundObject groundObject = (GroundObject) obj;
                    SoundPlayer soundPlayer = groundObject.getSoundPlayer();
                    String[] strArr = PattyCakeArgs.CLAP_SOUNDS;
                    SoundPlayer.play(soundPlayer, (String) ArrayUtils.pickOne(strArr), 0.4f, 2);
                    return;
                }
                return;
            case 3:
                str.getClass();
                // Kinds 3, 5, 7 and 8 act only on event type 5. A name with no entry in
                // SOUND_NAMES plays nothing. Steel jump passes 2.0 for "village/steel_jump" and
                // 1.0 for every other mapped sound.
                if (i == 5) {
                    Object obj2 = SteelJumpActor.SOUND_NAMES.get(str);
                    if (obj2 == null) {
                        return;
                    }
                    String jumpSound = (String) obj2;
                    SteelJumpActor steelJumpActor = (SteelJumpActor) obj;
                    if (!jumpSound.equals("village/steel_jump")) {
                        f = 1.0f;
                    }
                    SoundPlayer.play(steelJumpActor.getSoundPlayer(), steelJumpActor.getScene().getAssets().find(jumpSound), f, 2);
                    return;
                }
                return;
            case 5:
                str.getClass();
                if (i == 5) {
                    Object birdSound = BirdActor.SOUND_NAMES.get(str);
                    if (birdSound == null) {
                        return;
                    }
                    BirdActor birdActor = (BirdActor) obj;
                    SoundPlayer.play(birdActor.getSoundPlayer(), birdActor.getScene().getAssets().find((String) birdSound), 1.0f, 2);
                    return;
                }
                return;
            case 7:
                Command skaterCommand = (SkatingCommand) obj;
                str.getClass();
                if (i == 5) {
                    // The hash only narrows the choice, and equals confirms the name, so another
                    // name with a colliding hash plays nothing. "jump" plays boing with 2.0, while
                    // "slap" and "pop_1" play their sounds with 1.0.
                    switch (str.hashCode()) {
                        case 3273774:
                            if (str.equals("jump")) {
                                SoundPlayer.play(skaterCommand.getSoundPlayer(), "village/boing", 2.0f, 2);
                                return;
                            }
                            return;
                        case 3532872:
                            if (str.equals("slap")) {
                                SoundPlayer.play(skaterCommand.getSoundPlayer(), "village/snow_drop.ogg", 1.0f, 2);
                                return;
                            }
                            return;
                        case 106851779:
                            if (str.equals("pop_1")) {
                                SoundPlayer.play(skaterCommand.getSoundPlayer(), "core/pumpkin_bang", 1.0f, 2);
                                return;
                            }
                            return;
                    }
                    return;
                }
                return;
            case 8:
                str.getClass();
                // Kind 8 makes the shadow's view non-interactive when its "hidden" event arrives.
                if (i == 5 && str.equals("hidden")) {
                    ((ShadowActor) obj).getView().setInteractive(false);
                    return;
                }
                return;
            default:
                super.onEvent(i, str);
                return;
        }
    }
}
