/*
 * One script class covers seven grandpa activities. The constructor picks kind and keeps its
 * argument object as payload, and the name passed to the base gives the activity: 0 go, 1 pair ice
 * skating, 2 patty cake, 3 photo, 4 snow angels, 5 snowball, 6 swings. start does per-kind setup,
 * run decides what happens, and finish releases what start claimed, so finish depends on the
 * claimedScene flag that start sets. For kinds 1 to 6, run follows one pattern. If grandpa or the
 * environment actor is not available for the activity, it queues a busy message and an animation.
 * If the environment is already going to that activity, it plays one fallback animation. Otherwise
 * it queues an ArgsScript with a kind-specific code.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class GrandpaAction extends ScriptBase {
    public final int kind;
    public final Object payload;
    /**
     * Set only when kind 6's start takes scene ownership, so finish clears only an ownership this
     * script actually holds and leaves another owner's claim alone.
     */
    private boolean claimedScene;

    public GrandpaAction(GoArgs goArgs) {
        super("go");
        this.kind = 0;
        this.payload = goArgs;
    }

    public GrandpaAction(SkateArgs skateArgs) {
        super("grandpa-pair-ice-skating");
        this.kind = 1;
        this.payload = skateArgs;
    }

    public GrandpaAction(PattyCakeArgs pattyCakeArgs) {
        super("grandpa-patty-cake");
        this.kind = 2;
        this.payload = pattyCakeArgs;
    }

    public GrandpaAction(PhotoArgs photoArgs) {
        super("grandpa-photo");
        this.kind = 3;
        this.payload = photoArgs;
    }

    public GrandpaAction(SnowAngelsArgs snowAngelsArgs) {
        super("grandpa-snow-angels");
        this.kind = 4;
        this.payload = snowAngelsArgs;
    }

    public GrandpaAction(SnowballArgs snowballArgs) {
        super("grandpa-snowball");
        this.kind = 5;
        this.payload = snowballArgs;
    }

    public GrandpaAction(SwingsArgs swingsArgs) {
        super("grandpa_swings");
        this.kind = 6;
        this.payload = swingsArgs;
    }

    @Override
    public final boolean isActivityAllowed(String tag) {
        // Kinds 0, 1, 3, 4 and 6 refuse every tag. Kinds 2 and 5 refuse only tags containing their
        // own activity name and otherwise defer to the base rule. For example, kind 5 refuses
        // "play_snowballs" but passes "swings" on to super.
        switch (kind) {
            case 0:
            case 1:
                return false;
            case 2:
                if (StringsUtil.contains(tag, "patty_cake", false)) {
                    return false;
                }
                return super.isActivityAllowed(tag);
            case 3:
            case 4:
                return false;
            case 5:
                if (StringsUtil.contains(tag, "play_snowballs", false)) {
                    return false;
                }
                return super.isActivityAllowed(tag);
            default:
                return false;
        }
    }

    @Override
    public void finish() {
        // Kind 0 sends grandpa away when it ends. Kind 6 releases the scene owner if its start
        // claimed it. Other kinds need no cleanup.
        switch (kind) {
            case 0:
                ((Grandpa) getOwner()).leaveActivity();
                return;
            default:
                // Only kind 6 reaches the release, and only when start recorded a claim; the other
                // default kinds return without cleanup.
                if (kind != 6 || !claimedScene) {
                    return;
                }
                getScene().owner.setOwner(null);
                return;
        }
    }

    @Override
    public final void start() {
        String str = null;
        switch (kind) {
            case 0:
                GoArgs goArgs = (GoArgs) payload;
                // Kind 0 registers itself as the feeding activity's current action first, then
                // asks grandpa's layer for a spine load and refreshes the actor.
                goArgs.feeding.action = this;
                Grandpa grandpa = (Grandpa) getOwner();
                grandpa.layer.requestSpineLoad(null);
                ((GrandpaActor) getOwner()).refresh();
                return;
            case 1:
                // Kind 1 marks itself started and runs the put-skates command only when track 1 is
                // not already present. It then always queues a CompleteScript with code 0.
                started = true;
                if (!hasTrack(1)) {
                    Command.execute(this, "skates_pair/put_skates", 6);
                }
                add(new CompleteScript(this, 0), null);
                return;
            case 2:
                ((GrandpaActor) getOwner()).refresh();
                return;
            case 3:
                ((Grandpa) getOwner()).refresh();
                return;
            case 4:
                ((GrandpaActor) getOwner()).refresh();
                return;
            case 5:
                ((GrandpaActor) getOwner()).refresh();
                return;
            default:
                // Kind 6 claims the scene owner only when nobody holds it, recording the claim for
                // finish and refreshing the actor. If another node already owns it, it only logs a
                // warning such as "owner=" followed by that node's name, and grandpa is not
                // refreshed.
                if (getScene().owner.getOwner() == null) {
                    getScene().owner.setOwner(getEnvironmentActor());
                    claimedScene = true;
                    ((GrandpaActor) getOwner()).refresh();
                    return;
                }
                StringBuilder sb = new StringBuilder("owner=");
                DisplayNode owner = getScene().owner.getOwner();
                if (owner != null) {
                    str = owner.getName();
                }
                sb.append(str);
                ErrorLog.warn(sb.toString());
                return;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Unlike the other kinds, kind 0 checks availability against the feeding
                // activity's tag and that activity's own environment rather than
                // getEnvironmentActor.
                GrandpaActor grandpaActor = (GrandpaActor) getOwner();
                FeedingActivity feedingActivity = ((GoArgs) payload).feeding;
                boolean isActivityFor = grandpaActor.isActivityFor(feedingActivity.tag);
                String str = feedingActivity.tag;
                // If either side is not free for the tag, an enabled ActionMessage with code 13 is
                // wrapped and queued, and a default AnimationRequest is played instead of the
                // activity. Kinds 1 to 6 repeat this busy block.
                if (!isActivityFor || !feedingActivity.environment.isActivityFor(str)) {
                    ActionBase actionMessage = new ActionMessage(13, (byte) 0);
                    actionMessage.enabled = true;
                    add(new ActionWrapper(actionMessage), null);
                    playAnimation(new AnimationRequest(), null);
                    return;
                }
                // If the environment is already heading to this activity, grandpa only plays the
                // scratch-head animation, so the activity is not queued twice.
                if (Intrinsics.areEqual(feedingActivity.environment.getGoingActivity(), str)) {
                    Command.addAnimation(this, "mini_scene/scratch_head", 6);
                    return;
                } else {
                    // The environment's own script is queued first, followed by a ScriptStep with
                    // code 28 tied to the feeding activity and this action.
                    add(new ActionWrapper(feedingActivity.environment.getScript()), null);
                    add(new ScriptStep(28, feedingActivity, this), null);
                    return;
                }
            case 1:
                GrandpaActor skatingGrandpa = (GrandpaActor) getOwner();
                SkateArgs skateArgs = (SkateArgs) payload;
                String skateName = skateArgs.name;
                if (!skatingGrandpa.isActivityFor(skateName) || !getEnvironmentActor().isActivityFor(skateName)) {
                    ActionBase skatingBusy = new ActionMessage(13, (byte) 0);
                    skatingBusy.enabled = true;
                    add(new ActionWrapper(skatingBusy), null);
                    playAnimation(new AnimationRequest(), null);
                    return;
                }
                if (Intrinsics.areEqual(getEnvironmentActor().getGoingActivity(), skateName)) {
                    Command.addAnimation(this, "mini_scene/scratch_head", 6);
                    return;
                } else {
                    // Each kind hands its args to an ArgsScript with its own code: skating 1,
                    // patty cake 2, photo 3, snow angels 5, snowball 7, swings 9.
                    add(new ArgsScript(1, this, skateArgs), null);
                    return;
                }
            case 2:
                GrandpaActor pattyCakeGrandpa = (GrandpaActor) getOwner();
                PattyCakeArgs pattyCakeArgs = (PattyCakeArgs) payload;
                if (!pattyCakeGrandpa.isActivityFor("patty_cake") || !getEnvironmentActor().isActivityFor("patty_cake")) {
                    // In its busy path, patty cake first plays one random clap track unless
                    // skipSound is set. The pick comes from a copy of the first three CLAP_TRACKS.
                    // A null pick goes to Preconditions.fail and returns before the busy message
                    // is queued.
                    if (!pattyCakeArgs.skipSound) {
                        Object track = ArrayUtils.pickOne(Arrays.copyOf(Grandpa.CLAP_TRACKS, 3));
                        if (track == null) {
                            Preconditions.fail("Required value was null.");
                            return;
                        }
                        Command.addAnimation(this, (String) track, 6);
                    }
                    ActionBase pattyCakeBusy = new ActionMessage(13, (byte) 0);
                    pattyCakeBusy.enabled = true;
                    add(new ActionWrapper(pattyCakeBusy), null);
                    playAnimation(new AnimationRequest(), null);
                    return;
                }
                if (Intrinsics.areEqual(getEnvironmentActor().getGoingActivity(), "patty_cake")) {
                    Command.addAnimation(this, "mini_scene/scratch_head", 6);
                    return;
                } else {
                    add(new ArgsScript(2, this, pattyCakeArgs), null);
                    return;
                }
            case 3:
                GrandpaActor photoGrandpa = (GrandpaActor) getOwner();
                PhotoArgs photoArgs = (PhotoArgs) payload;
                if (!photoGrandpa.isActivityFor("photo") || !getEnvironmentActor().isActivityFor("photo")) {
                    ActionBase photoBusy = new ActionMessage(13, (byte) 0);
                    photoBusy.enabled = true;
                    add(new ActionWrapper(photoBusy), null);
                    playAnimation(new AnimationRequest(), null);
                    return;
                }
                if (Intrinsics.areEqual(getEnvironmentActor().getGoingActivity(), "photo")) {
                    Command.addAnimation(this, "mini_scene/scratch_head", 6);
                    return;
                } else {
                    add(new ArgsScript(3, this, photoArgs), null);
                    return;
                }
            case 4:
                GrandpaActor snowAngelsGrandpa = (GrandpaActor) getOwner();
                SnowAngelsArgs snowAngelsArgs = (SnowAngelsArgs) payload;
                if (!snowAngelsGrandpa.isActivityFor("snow_angels") || !getEnvironmentActor().isActivityFor("snow_angels")) {
                    ActionBase snowAngelsBusy = new ActionMessage(13, (byte) 0);
                    snowAngelsBusy.enabled = true;
                    add(new ActionWrapper(snowAngelsBusy), null);
                    playAnimation(new AnimationRequest(), null);
                    return;
                }
                if (Intrinsics.areEqual(getEnvironmentActor().getGoingActivity(), "snow_angels")) {
                    // Snow angels is the one kind that falls back to "idle/0" instead of
                    // scratch_head when the environment is already going there.
                    Command.addAnimation(this, "idle/0", 6);
                    return;
                } else {
                    add(new ArgsScript(5, this, snowAngelsArgs), null);
                    return;
                }
            case 5:
                GrandpaActor snowballGrandpa = (GrandpaActor) getOwner();
                SnowballArgs snowballArgs = (SnowballArgs) payload;
                if (!snowballGrandpa.isActivityFor("snowball") || !getEnvironmentActor().isActivityFor("snowball")) {
                    ActionBase snowballBusy = new ActionMessage(13, (byte) 0);
                    snowballBusy.enabled = true;
                    add(new ActionWrapper(snowballBusy), null);
                    playAnimation(new AnimationRequest(), null);
                    return;
                }
                if (Intrinsics.areEqual(getEnvironmentActor().getGoingActivity(), "snowball")) {
                    Command.addAnimation(this, "mini_scene/scratch_head", 6);
                    return;
                } else {
                    add(new ArgsScript(7, this, snowballArgs), null);
                    return;
                }
            default:
                // The default branch serves kind 6, the swings activity.
                GrandpaActor swingsGrandpa = (GrandpaActor) getOwner();
                SwingsArgs swingsArgs = (SwingsArgs) payload;
                if (!swingsGrandpa.isActivityFor("swings") || !getEnvironmentActor().isActivityFor("swings")) {
                    ActionBase swingsBusy = new ActionMessage(13, (byte) 0);
                    swingsBusy.enabled = true;
                    add(new ActionWrapper(swingsBusy), null);
                    playAnimation(new AnimationRequest(), null);
                    return;
                }
                if (Intrinsics.areEqual(getEnvironmentActor().getGoingActivity(), "swings")) {
                    Command.addAnimation(this, "mini_scene/scratch_head", 6);
                    return;
                } else {
                    add(new ArgsScript(9, this, swingsArgs), null);
                    return;
                }
        }
    }
}
