/*
 * Drives a Spine skeleton as a landscape actor that walks, runs, idles, joins activities and can
 * carry other actors on its slots. Gait, leg, skin, activity and finished-flag values live in
 * observable holders; each setter passes the matching entry of `properties`, and change handlers
 * built around this same object react to the writes. Played animations are kept in the parallel
 * arrays `trackEntries` and `animNames`, indexed by track, and `registerTrack`, `releaseTrack` and
 * `resetTracks` keep the two in step. The current gait, taken from the slot or from `gaitsByName`,
 * feeds speed, scale, animation-name prefixes and offset vectors. Activity changes raise
 * `updateDepth` so that `onUpdate` is dispatched once, after the change.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import rs.lib.mp.spine.CppSpineCompositeSkin;
import rs.lib.mp.spine.SpineAnimationState;
import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;
import yo.lib.mp.gl.landscape.arena.ArenaActor;
import yo.lib.mp.model.landscape.LandscapeInfo;

public abstract class GroundActor extends LandscapeActor {
    // Property references used by the observable value holders below
    public static final PropertyAccessor[] properties = {new PropertyRef(GroundActor.class, "leadingLeg", "getLeadingLeg()I", 0),
            new PropertyRef(GroundActor.class, "gaitName", "getGaitName()Ljava/lang/String;", 0),
            new PropertyRef(GroundActor.class, "gaitWalk", "getGaitWalk()Lyo/lib/mp/gl/landscape/arena/walk/Gait;", 0),
            new PropertyRef(GroundActor.class, "gaitRun", "getGaitRun()Lyo/lib/mp/gl/landscape/arena/walk/Gait;", 0),
            new PropertyRef(GroundActor.class, "skin", "getSkin()Ljava/lang/String;", 0),
            new PropertyRef(GroundActor.class, "diagonalViewSpeed", "getDiagonalViewSpeed()F", 0),
            new PropertyRef(GroundActor.class, "activity", "getActivity()Ljava/lang/String;", 0),
            new PropertyRef(GroundActor.class, "goingActivity", "getGoingActivity()Ljava/lang/String;", 0),
            new PropertyRef(GroundActor.class, "isActivityFinished", "isActivityFinished()Z", 0)};
    public static final SharedContext SHARED = new SharedContext(16);
    public ActorSlot actorSlot;
    public boolean isIdleActive;
    public boolean hasWalkTurn;
    public boolean hasWalk45;
    public CppSpineCompositeSkin compositeSkin;
    public boolean hidden;
    public SpeedFunction speedCalculator;
    public int updateDepth;
    public String activityName;
    public boolean scriptPaused;
    public boolean playOnLoadFlag;
    public boolean lightEnabled;
    public Callback onDetach;
    public boolean isRaw;
    public String label;
    public String skinOverrideAnim;
    public String skinOverride;
    public ActorExtension extension;
    public GroundActor attachedTo;
    public float zOffset;
    public final SpineObject spineObject;
    public final EventSignal onLeft;
    public final EventSignal onUpdate;
    public final BoundedValue leadingLegHolder;
    public String kind;
    public String variant;
    public String[] skinNames;
    public int flipDirection;
    public boolean active;
    /**
     * Maps an attached actor's name to the AttachInfo recorded by addAttachment; isAttached and
     * detachActor look entries up by name, so two actors with the same name share one entry.
     */
    public final HashMap attachedActors;
    public final BoundedValue gaitNameHolder;
    /**
     * Keeps insertion order; the constructor seeds it with the "walk" and "run" gaits, and
     * getCurrentGait reads it by the current gait name when no slot gait applies.
     */
    public final LinkedHashMap gaitsByName;
    public final BoundedValue gaitWalkRef;
    public final BoundedValue gaitRunRef;
    public float baseScale;
    public float defaultSpeed;
    public final int baseTrackCount;
    public final Lazy walkGaitLazy;
    public final BoundedValue skinHolder;
    public float walkSpeed;
    public float runSpeed;
    public float turnSpeed;
    public float defaultScale;
    public float sideSpeed;
    public final BoundedValue diagonalViewSpeedHolder;
    public float diagonalBase;
    public Map frameFractionByDirection;
    public DirectionMode directionMode;
    /**
     * Five track slots, parallel to animNames; a null slot means no animation is recorded for that
     * track.
     */
    public final SpineTrackEntry[] trackEntries;
    public final String[] animNames;
    public final BoundedValue activityHolder;
    public final BoundedValue goingActivityHolder;
    /**
     * Backs isActivityFinished (property index 8); it starts false and is set true by
     * markActivityFinished.
     */
    public final BoundedValue idleFlagHolder;
    public final ObservableValue suspendedFlag;
    public final Lazy slotsLazy;
    /**
     * Remembers each attached actor's position, scale, bounds and parent from before attachActor
     * changed them, so that detachActor can put them back.
     */
    public final LinkedHashMap savedActorStates;

    /**
     * Defaults set here: walk speed 100, run speed 200, gait scale 35, side speed 20, flip
     * direction 2 and no diagonal base (NaN) until one is assigned.
     */
    public GroundActor(LandscapeView host, SpineObject spineObject) {
        super(host, spineObject);
        this.spineObject = spineObject;
        this.onLeft = new EventSignal(false);
        this.onUpdate = new EventSignal(false);
        leadingLegHolder = Observables.observable(0, new ValueChangeHandler(4));
        kind = "";
        variant = "";
        skinNames = new String[0];
        flipDirection = 2;
        this.active = true;
        attachedActors = new HashMap<>();
        ArenaActor arenaActor;
        // The constructor casts this to ArenaActor, so building any GroundActor that is not an
        // ArenaActor throws ClassCastException; every handler below is bound to that cast
        // reference.
        gaitNameHolder = Observables.observable("walk", new ActorChangeHandler(arenaActor = (ArenaActor) this, 6));
        gaitsByName = new LinkedHashMap<>();
        gaitWalkRef = Observables.observable(new Gait("walk"), new ActorChangeHandler(arenaActor, 7));
        Gait runGait = new Gait("run");
        // Only the run gait gets an explicit speed of 1 here; the walk gait keeps whatever speed
        // Gait starts with, and getGaitSpeed falls back to defaultSpeed when that speed is NaN.
        runGait.speed = 1.0F;
        gaitRunRef = Observables.observable(runGait, new ActorChangeHandler(arenaActor, 8));
        this.baseScale = 100.0F;
        defaultSpeed = 1.0F;
        baseTrackCount = 2;
        ActorLazyInit readyInit = new ActorLazyInit(arenaActor, 3);
        walkGaitLazy = LazyKt.lazy(readyInit);
        skinHolder = Observables.observable(null, new ActorChangeHandler(arenaActor, 9));
        walkSpeed = 100.0F;
        runSpeed = 200.0F;
        turnSpeed = 50.0F;
        defaultScale = 35.0F;
        sideSpeed = 20.0F;
        // NaN marks the diagonal view speed as unset.
        diagonalViewSpeedHolder = Observables.observable(Float.NaN, new ActorChangeHandler(arenaActor, 10));
        diagonalBase = Float.NaN;
        frameFractionByDirection = NoEntriesMap.INSTANCE;
        directionMode = DirectionMode.BY_DIRECTION;
        trackEntries = new SpineTrackEntry[]{null, null, null, null, null};
        animNames = new String[]{"", "", "", "", ""};
        activityHolder = Observables.observable(null, new ActorChangeHandler(arenaActor, 2));
        goingActivityHolder = Observables.observable(null, new ActorChangeHandler(arenaActor, 3));
        Boolean notFinished = Boolean.FALSE;
        idleFlagHolder = Observables.observable(notFinished, new ActorChangeHandler(arenaActor, 4));
        suspendedFlag = new ObservableValue(notFinished);
        ActorLazyInit slotsInit = new ActorLazyInit(arenaActor, 2);
        slotsLazy = LazyKt.lazy(slotsInit);
        savedActorStates = new LinkedHashMap<>();
        // This must follow the creation of gaitWalkRef and gaitRunRef, because the map is keyed by
        // the names read from those holders ("walk" and "run").
        gaitsByName.put(getWalkGait().name, getWalkGait());
        gaitsByName.put(getRunGait().name, getRunGait());
        setInteractive(true);
        toDisposeOnExit = false;
        // Hit testing is delegated to a provider bound to this actor, and interaction was switched
        // on just above.
        setHitRect(new HitRectProvider(arenaActor, 1));
        EventSignal boundsChanged = getBounds().listeners;
        ActorChangeHandler boundsListener = new ActorChangeHandler(arenaActor, 5);
        // Bound changes are routed to handler 5 of this actor.
        boundsChanged.add(boundsListener);
    }

    /**
     * Shows the first frame of animName on track 0 and freezes it there.
     */
    public static void setAnimationFrameFor(GroundActor actor, String animName) {
        actor.setAnimationFrame(0, 0, animName);
    }

    // Bit 1 of mask: use track 0
    public static void clearTrack$default(ArenaActor actor, int track, int mask) {
        // When bit 1 is set the caller's track argument is ignored and track 0 is used.
        if ((mask & 1) != 0) {
            track = 0;
        }
        // The bookkeeping slot is cleared first; then the Spine track is emptied with zero mix,
        // and the zero-time update applies the change to the pose at once.
        actor.releaseTrack(track);
        SpineObject spine = actor.spineObject;
        spine.getState().setEmptyAnimation(track, 0.0F);
        spine.update(0.0F);
    }

    /**
     * A zero mix duration makes the track go empty with no fade.
     */
    public static void fadeOutTrackNow(GroundActor actor, int track) {
        actor.fadeOutTrack(0.0F, track);
    }

    // Mask bits select defaults: 4 loop, 8 queue, 0x10 time scale, 0x20 mix duration
    public static SpineTrackEntry playAnimation$default(GroundActor actor, int track, String animName, boolean loop,
            boolean queue, float timeScale, float mixDuration, int mask) {
        // Queueing stays off unless bit 8 is clear, in which case the caller's queue argument is
        // used.
        boolean queued = false;
        if ((mask & 4) != 0) {
            loop = false;
        }
        if ((mask & 8) == 0) {
            queued = queue;
        }
        // Example: mask 0x38 sets bits 8, 0x10 and 0x20, so the call is not queued, runs at time
        // scale 1 and has no mix, while loop comes from the argument.
        float scale = (mask & 0x10) != 0 ? 1.0F : timeScale;
        if ((mask & 0x20) != 0) {
            mixDuration = 0.0F;
        }
        SpineObject spine = actor.spineObject;
        // The previous entry is captured before the Spine state changes, so that onTrackChanged
        // can be given both the old and the new entry.
        SpineTrackEntry previous = actor.trackEntries[track];
        SpineTrackEntry entry;
        // A plain immediate start replaces the track outright; queued or mixed starts go through
        // addAnimation with zero delay instead.
        if (!queued && mixDuration == 0.0F) {
            entry = spine.getState().setAnimation(track, animName, loop);
        } else {
            if (mixDuration != 0.0F) {
                // With a mix, the track is emptied first so that the added animation starts right
                // after the empty entry rather than after whatever was playing.
                spine.getState().setEmptyAnimation(track, 0.0F);
            }
            entry = spine.getState().addAnimation(track, animName, loop, 0.0F);
        }
        // A disposed entry is handed back without being configured or registered, so the track
        // bookkeeping stays as it was.
        if (entry.isDisposed()) {
            MpLoggerKt.severe("track is already disposed, skipped");
            return entry;
        }
        entry.setTimeScale(scale * 1.0F);
        entry.setMixDuration(mixDuration);
        // Queued entries are not recorded, so trackEntries keeps pointing at the entry that is
        // still playing until the queued one is registered by other code.
        if (!queued) {
            actor.registerTrack(track, animName, entry);
            actor.onTrackChanged(track, new TrackOptions(animName, loop, false, false, 0.0F, 0.0F, 0.0F, false, 252), previous);
        }
        spine.update(0.0F);
        return entry;
    }

    /**
     * Bit 2 means loop takes its default of false. Mask 64 sets none of bits 4 through 0x20, so
     * the call plays on track 0, not queued, at time scale 1 with no mix.
     */
    public static SpineTrackEntry playLoop$default(GroundActor actor, String animName, boolean loop, int mask) {
        boolean looped = (mask & 2) != 0 ? false : loop;
        return playAnimation$default(actor, 0, animName, looped, false, 1.0F, 0.0F, 64);
    }

    /**
     * Returns false for every id, so checkActivityAccepted returns false unless this method is
     * overridden.
     */
    public boolean isActivityAllowed(String activityId) {
        return false;
    }

    public final void setActivity(String value) {
        PropertyAccessor property = properties[6];
        activityHolder.setValue(property, value);
    }

    /**
     * Rejects every request, so tryEnterScript returns false unless this method is overridden.
     */
    public AcceptResult checkAccept(ActivityRequest request) {
        return AcceptResult.REJECT;
    }

    /**
     * Measures by looping animName on track 0 of the Spine state and posing it with a zero-time
     * update; trackEntries and animNames are not touched, so the recorded track-0 entry no longer
     * matches the Spine state afterwards.
     */
    public final Rectangle getAnimationBounds(String animName) {
        SpineObject spine = spineObject;
        spine.getState().setAnimation(0, animName, true);
        spine.update(0.0F);
        return spine.getBounds(0);
    }

    public void onInfoChanged(LandscapeInfo info) {}

    /**
     * The animation is registered through setAnimation, posed with a zero-time update and then
     * stopped, so the skeleton holds one frame. A frame of 0 skips setFrame and leaves the entry
     * at the position it starts at.
     */
    public final SpineTrackEntry setAnimationFrame(int track, int frame, String animName) {
        SpineTrackEntry entry = setAnimation(track, animName, false, false);
        if (entry.isDisposed()) {
            MpLoggerKt.severe("setAnimationFrame(), track is disposed unexpectedly, actor=" + getName() + ", anim=" + animName);
            return entry;
        }
        spineObject.update(0.0F);
        if (frame != 0) {
            entry.setFrame(frame);
        }
        entry.stop();
        return entry;
    }

    public void onLoad() {}

    /**
     * Calling this on a disposed actor is a failed check. A null going activity is only reported.
     * If the going activity already equals the activity, nothing changes and the going activity is
     * kept.
     */
    public final void enterGoingActivity() {
        if (!isDisposed()) {
            if (getGoingActivity() != null) {
                if (Intrinsics.areEqual(getActivity(), getGoingActivity())) {
                    return;
                }
                MpLoggerKt.log("enterGoingActivity() value=" + getGoingActivity() + " for " + getName());
                // While updateDepth is raised, notifyUpdate calls made by the holder handlers are
                // suppressed; the single notifyUpdate after the decrement reports the whole change
                // at once.
                updateDepth++;
                setActivity(getGoingActivity());
                setGoingActivity(null);
                updateDepth--;
                notifyUpdate();
                return;
            }
            ErrorLog.report(StringsUtil.concat("goingActivity is null on enter for ", getName()));
            return;
        }
        Require.fail("Check failed.");
    }

    /**
     * Passing the skin that is already applied does nothing. The new skin is put on the skeleton
     * before the old one is destroyed, and passing null releases the current skin; beforeDispose
     * calls it that way.
     */
    public final void applySkin(CppSpineCompositeSkin skin) {
        if (Intrinsics.areEqual(compositeSkin, skin)) {
            return;
        }
        SpineObject spine = spineObject;
        // On a disposed Spine object the skeleton is left as it is, but the old skin is still
        // destroyed and the field is still replaced.
        if (!spine.isDisposed()) {
            spine.getSkeleton().setSkin(skin);
        }
        CppSpineCompositeSkin previousSkin = compositeSkin;
        if (previousSkin != null) {
            previousSkin.destroy();
        }
        compositeSkin = skin;
    }

    public float getSpeedFor(String animName) {
        return 0.0F;
    }

    public final void setDiagonalViewSpeed(float value) {
        PropertyAccessor property = properties[5];
        Float boxed = value;
        diagonalViewSpeedHolder.setValue(property, boxed);
    }

    public final float getGroundY() {
        // Index 1 is the y coordinate of the "ground" bone in skeleton space. It is scaled by the
        // projected scale and projected at the actor's world z, so a projector must be present.
        float groundY = spineObject.getBonePosition("ground").values[1];
        ProjectorCore projector = requireProjector();
        return projector.projectY(getProjectedScale() * groundY, getWorldZ());
    }

    /**
     * Setting the value it already has does nothing; only value 1 flips the display horizontally,
     * and the default of 2 leaves it unflipped.
     */
    public final void setFlipDirection(int flipDirection) {
        if (this.flipDirection == flipDirection) {
            return;
        }
        this.flipDirection = flipDirection;
        setFlipX(flipDirection == 1);
    }

    /**
     * With neither an activity nor a going activity there is nothing to finish, so the flag is
     * left false.
     */
    public final void markActivityFinished() {
        if (getActivity() == null && getGoingActivity() == null) {
            return;
        }
        PropertyAccessor property = properties[8];
        Boolean finished = Boolean.TRUE;
        idleFlagHolder.setValue(property, finished);
    }

    /**
     * Direction 2 keeps the angle; any other direction mirrors it. adjustForDirection below does
     * the same thing.
     */
    public final int adjustAngle(int angle) {
        if (getDirection() == 2) {
            return angle;
        }
        return MathHelper.mirrorAngle(angle);
    }

    /**
     * Unlike registerGait, this replaces any gait already stored under the same name and also
     * makes it the current gait.
     */
    public final void addGait(Gait gait) {
        String name = gait.name;
        gaitsByName.put(name, gait);
        setGaitName(name);
    }

    public final String getActivity() {
        return (String) activityHolder.value;
    }

    public final void setGaitName(String value) {
        PropertyAccessor property = properties[1];
        this.gaitNameHolder.setValue(property, value);
    }

    /**
     * For direction 1 the angle is remapped by animation suffix: "/45" gives 135, "/from_45" gives
     * 225, and "/0" or a base angle of 0 gives 180. With the base getAngleFor, which always
     * returns 0, every direction-1 actor therefore reports 180.
     */
    public final int getWalkAngle() {
        String animName = animNames[0];
        int angle = getAngleFor(animName, 0.0F, 1.0F);
        if (getDirection() == 1) {
            if (StringsUtil.endsWith(animName, "/45")) {
                angle = 135;
            } else if (StringsUtil.endsWith(animName, "/from_45")) {
                angle = 225;
            } else if (StringsUtil.endsWith(animName, "/0") || angle == 0) {
                angle = 180;
            }
        }
        // Adding 360 before the modulo turns negative angles from -359 upward into 0 to 359; for
        // example -90 becomes 270 and 90 stays 90.
        angle += 360;
        return angle % 360;
    }

    public final void setRunGait(Gait value) {
        PropertyAccessor property = properties[3];
        gaitRunRef.setValue(property, value);
    }

    public int getAngleFor(String animName, float frameFraction, float speed) {
        return 0;
    }

    public final void setWalkGait(Gait value) {
        PropertyAccessor property = properties[2];
        gaitWalkRef.setValue(property, value);
    }

    /**
     * Yields the set {"walk", "run"} in that order.
     */
    public LinkedHashSet getLoopNames() {
        return SetOps.plus(SharedContext.setOf("walk"), (Iterable) SharedContext.setOf("run"));
    }

    public final void setGoingActivity(String value) {
        PropertyAccessor property = properties[7];
        goingActivityHolder.setValue(property, value);
    }

    /**
     * The bone offset is scaled by the actor scale, x is negated when the direction sign is
     * negative, and the world position is added. For example, bone (10, 4) at scale 2 and sign -1
     * gives (-20, 8) plus the world position.
     */
    public final Vector2 getBonePosition(String boneName) {
        Vector2 position = spineObject.getBonePosition(boneName).multiply(getScale());
        position.values[0] *= (float) MathHelper.directionSign(getDirection());
        return position.add(getWorldPositionXY());
    }

    public final void setLeadingLeg(int value) {
        PropertyAccessor property = properties[0];
        Integer boxed = value;
        leadingLegHolder.setValue(property, boxed);
    }

    /**
     * When track 0 is empty, the actor name, the track-0 name and the disposed state are logged
     * before the failure; the null return is reached only if Require.fail returns.
     */
    public final SpineTrackEntry requireBaseTrack() {
        SpineTrackEntry entry = trackEntries[0];
        if (entry != null) {
            return entry;
        }
        LogDetails.put("actor.name", getName());
        LogDetails.put("animName[0]", animNames[0]);
        LogDetails.putBoolean("isDisposed", isDisposed());
        Require.fail("animTrack[0] is null");
        return null;
    }

    public final void setSkinName(String value) {
        PropertyAccessor property = properties[4];
        skinHolder.setValue(property, value);
    }

    /**
     * A non-NaN result from speedCalculator wins outright. After that, turn animations, the
     * current gait's "/end", "/finish" and "/stop" animations and "rotation/0" give 0, walk names
     * give walkSpeed times gait speed, "run" names give runSpeed, and the two 45-degree rotations
     * give a value that varies with frame position.
     */
    public float getSpeedValue(String animName, float frameFraction) {
        SpeedFunction calculator = speedCalculator;
        if (calculator != null) {
            float speed = ((Number) calculator.invoke(animName, frameFraction)).floatValue();
            if (!Float.isNaN(speed)) {
                return speed;
            }
        }
        if (!StringsUtil.endsWith(animName, "/turn") && !ListUtils.listOf(new String[]{StringsUtil.concat(getGaitName(), "/end"),
                StringsUtil.concat(getGaitName(), "/finish"), StringsUtil.concat(getGaitName(), "/stop"),
                "rotation/0"}).contains(animName)) {
            float amount;
            float factor;
            // Walk names are tested before run names, so a name matching both tests counts as
            // walk. Example: walkSpeed 100 and gait speed 1 give 100.
            if (!StringsUtil.startsWith(animName, "walk", false) && !StringsUtil.endsWith(animName, "walk/") && !animName.equals(getWalkName())) {
                if (StringsUtil.startsWith(animName, "run", false)) {
                    return runSpeed;
                }
                if (!ListUtils.listOf(new String[]{"rotation/45", "rotation/from_45"}).contains(animName)) {
                    return 0.0F;
                }
                // For the 45-degree rotations the result is 2·|fraction − 0.5|: 1 at either end
                // and 0 at the middle; a fraction of 0.25 gives 0.5.
                amount = Math.abs(frameFraction - 0.5F);
                factor = 2.0F;
            } else {
                factor = walkSpeed;
                amount = getGaitSpeed();
            }
            return amount * factor;
        }
        return 0.0F;
    }

    /**
     * Setting the value it already has does nothing. On resume, activityName is refreshed from the
     * current script's description, or set to null when there is no script.
     */
    public final void setPausedState(boolean paused) {
        if (this.scriptPaused != paused) {
            this.scriptPaused = paused;
            if (!paused) {
                RenderPart currentScript = getCurrentScript();
                activityName = currentScript != null ? currentScript.describe(", ") : null;
            }
        }
    }

    public final String getGaitName() {
        return (String) this.gaitNameHolder.value;
    }

    /**
     * Direction -1 means the current walk angle is used; any other value is brought into 0 to 359
     * first. The leading leg is reset to 0 and isIdleActive is set before the pose is chosen.
     */
    public final void idle(int direction) {
        isIdleActive = true;
        setLeadingLeg(0);
        int angle = direction != -1 ? (direction + 360) % 360 : getWalkAngle();
        Pair idlePair = WheelMath.idleForAngle(angle);
        String suffix = (String) idlePair.getFirst();
        String animName;
        // Actors holding a slot use a separate idle animation family.
        if (actorSlot != null) {
            animName = StringsUtil.concat("mushrooms/idle/", suffix);
        } else {
            animName = StringsUtil.concat("idle/", suffix);
        }
        setDirection(((Number) idlePair.getSecond()).intValue());
        SpineObject spine = spineObject;
        // Fallback order is the angle-specific idle, then "idle/default", then "idle/stand"; the
        // second check tests whichever name survived the first.
        if (!spine.getState().hasAnimation(animName)) {
            animName = "idle/default";
        }
        setAnimationFrame(0, 0, !spine.getState().hasAnimation(animName) ? "idle/stand" : animName);
    }

    /**
     * A gait from the actor's slot takes priority; otherwise the gait stored under the current
     * gait name is used.
     */
    public final Gait getCurrentGait() {
        ActorSlot slot = actorSlot;
        if (slot != null) {
            SlotGait gait = (SlotGait) slot.gait;
            if (gait != null) {
                return gait;
            }
        }
        LinkedHashMap gaits = this.gaitsByName;
        return (Gait) MapUtils.getValue(getGaitName(), gaits);
    }

    public final void registerTrack(int track, String animName, SpineTrackEntry entry) {
        SpineTrackEntry[] entries = trackEntries;
        // Releasing first clears the old slot; the assignments below then overwrite both arrays
        // for this track.
        if (entries[track] != null) {
            releaseTrack(track);
        }
        animNames[track] = animName;
        entries[track] = entry;
    }

    public final Gait getRunGait() {
        return (Gait) this.gaitRunRef.value;
    }

    /**
     * Without 45-degree walk animations the "default" suffix is used. The chosen name goes through
     * resolveAnimName, so the current gait's replacement or prefix applies.
     */
    public final void updateIdleAnimation() {
        String suffix;
        if (hasWalk45) {
            int angle = getWalkAngle();
            suffix = WheelMath.angleName(angle);
        } else {
            suffix = "default";
        }
        SpineTrackEntry entry = setAnimation(0, resolveAnimName(suffix), false, false);
        // The frozen frame comes from the leading leg. Example: direction 2, leg 2 and 30 frames
        // give fraction 0.5, so frame 15.
        entry.setFrame(getFrameForEntry(entry, getLeadingLeg()));
        entry.stop();
    }

    /**
     * A NaN gait speed means the gait sets no speed, and defaultSpeed (1 unless changed) is used
     * instead.
     */
    public final float getGaitSpeed() {
        float speed = getCurrentGait().speed;
        if (Float.isNaN(speed)) {
            return defaultSpeed;
        }
        return speed;
    }

    /**
     * Spine fades the track out over mixDuration, but the bookkeeping is cleared at once, so
     * animNames reads "" during the fade.
     */
    public final void fadeOutTrack(float mixDuration, int track) {
        spineObject.getState().setEmptyAnimation(track, mixDuration);
        releaseTrack(track);
    }

    public final Gait getWalkGait() {
        return (Gait) this.gaitWalkRef.value;
    }

    public final String getGoingActivity() {
        return (String) goingActivityHolder.value;
    }

    public final int adjustForDirection(int angle) {
        if (getDirection() == 2) {
            return angle;
        }
        return MathHelper.mirrorAngle(angle);
    }

    public final int getLeadingLeg() {
        return ((Number) this.leadingLegHolder.value).intValue();
    }

    public void resetLeadingLeg() {
        setLeadingLeg(0);
    }

    public String getWalkName() {
        return getGaitName();
    }

    /**
     * Does nothing unless lightEnabled is set. The depth ratio is world z over camera depth, so z
     * 500 with depth 1000 gives 0.5.
     */
    public final void applyLightColorTransforms(String[] slots) {
        if (lightEnabled) {
            float depthRatio = getWorldZ() / landscapeView.getCamera().depth;
            SpineObject spine = spineObject;
            float[] transform = spine.requestColorTransform();
            LandscapeContext.fillColorTransform(getContext(), transform, depthRatio, "light", 8);
            // A slot receives the transform only if it is both in the lazily built slot list and
            // in the slots argument; every such slot gets the same filled array.
            for (String slot : (String[]) slotsLazy.getValue()) {
                if (ArrayHelper.contains(slots, slot)) {
                    spine.setSlotColorTransform(slot, transform, false);
                }
            }
        }
    }

    public final String getSkinName() {
        return (String) skinHolder.value;
    }

    public final void updatePivotAttachment() {
        SpineObject spine = spineObject;
        if (spine.getSkeleton().hasSlot("pivot")) {
            // With the debug flag off the "pivot" slot gets an empty attachment name, otherwise
            // "spot_red"; skeletons without a "pivot" slot are left alone.
            spine.setAttachment("pivot", !((Boolean) DebugFlags.showPivot.value).booleanValue() ? "" : "spot_red");
        }
    }

    /**
     * Multiplies the projector's scale at the actor's world z by the actor's own scale; for
     * example 0.5 at that depth and scale 2 give 1. This fails before the actor has a projector.
     */
    public final float getProjectedScale() {
        Projector projector = getProjector();
        if (projector != null) {
            float scale = getScale();
            return projector.core.scaleAt(getWorldZ()) * scale;
        }
        Require.fail("Projector must be available. Use the method after the actor is added to Landscape");
        return 0.0F;
    }

    public final double getSunElevation() {
        return getLandscape().getContext().model.astro.getSun().position.elevation;
    }

    /**
     * Angles 0 and 180 use a forward vector of zScale times gait scale; 90 and 270 use (0,
     * sideSpeed); diagonals use (diagonalBase, diagonalBase). Each vector is rotated for the angle
     * and multiplied by the gait speed.
     */
    public final Vector2 getOffsetVector(int angle) {
        Vector2 vector;
        forward: {
            if (angle != 0) {
                if (angle != 90) {
                    if (angle == 180) {
                        // 180 leaves the labelled block and shares the forward case with 0.
                        break forward;
                    }
                    if (angle != 270) {
                        int diagonal = angle - 45;
                        // Accepts angle − 45 as a multiple of 90 whose quotient is at most 3,
                        // which covers 45, 135, 225 and 315; 405 fails. diagonalBase is NaN until
                        // assigned, so diagonal vectors are NaN until then.
                        if (diagonal % 90 == 0 && diagonal / 90 <= 3) {
                            float base = diagonalBase;
                            vector = new Vector2(base, base);
                            Vector2 result = vector.transform(WheelMath.rotationFor(angle)).multiply(getGaitSpeed());
                            return result.multiply(1.0F);
                        }
                        Require.fail("Check failed.");
                        return null;
                    }
                }
                float side = sideSpeed;
                vector = new Vector2(0.0F, side);
                Vector2 result = vector.transform(WheelMath.rotationFor(angle)).multiply(getGaitSpeed());
                return result.multiply(1.0F);
            }
        }
        float gaitScale = getGaitScale();
        float length = getZScale() * gaitScale;
        vector = new Vector2(length, 0.0F);
        Vector2 result = vector.transform(WheelMath.rotationFor(angle)).multiply(getGaitSpeed());
        return result.multiply(1.0F);
    }

    @Override
    public void beforeDispose() {
        // The script-cancelling flag is raised only while the running script is stopped. Releasing
        // the skin and resetting the tracks then happen before the superclass disposal.
        setScriptCancellingBeforeDispose(true);
        RenderPart script = getScript();
        if (script != null && script.isRunning()) {
            RenderPart currentScript = getScript();
            if (currentScript != null) {
                currentScript.stop();
            }
        }
        setScriptCancellingBeforeDispose(false);
        applySkin(null);
        resetTracks();
        SpineTrackEntry[] entries = trackEntries;
        int index = 0;
        for (SpineTrackEntry entry : entries) {
            int next = index + 1;
            if (entry != null) {
                entries[index] = null;
            }
            index = next;
        }
        super.beforeDispose();
    }

    public int getBaseTrackCount() {
        return baseTrackCount;
    }

    /**
     * Truncates toward zero; for example, fraction 0.5 with 31 frames gives 15.
     */
    public final int getFrameForEntry(SpineTrackEntry entry, int leg) {
        float frameCount = entry.getFrameCount();
        return (int) (getFrameFraction(leg) * frameCount);
    }

    @Override
    public void doPlayStateChange(boolean isPlay) {
        // Only Spine content has a playing state to sync; the Spine object follows isPlayState().
        if (!(content instanceof SpineObject)) {
            return;
        }
        spineObject.setPlaying(isPlayState());
    }

    /**
     * Returns 0.5 when adjustForDirection(leg) equals 2 and 0 otherwise; under direction 2, leg 2
     * gives 0.5.
     */
    public float getFrameFraction(int leg) {
        if (adjustForDirection(leg) == 2) {
            return 0.5F;
        }
        return 0.0F;
    }

    public Vector2 getForwardVector() {
        return new Vector2(MathHelper.directionSign(getDirection()), 0.0F);
    }

    /**
     * Gait scale times direction sign times gait speed; for example 35 × -1 × 1 = -35.
     */
    public final float getWalkOffset() {
        float offset = getGaitScale() * MathHelper.directionSign(getDirection());
        float speed = getGaitSpeed() * offset;
        return speed * 1.0F;
    }

    public final boolean hasActivity() {
        return getActivity() != null || getGoingActivity() != null;
    }

    /**
     * Matches either the activity or the going activity, but only while the finished flag is
     * false.
     */
    public final boolean isActivityFor(String activityId) {
        return (Intrinsics.areEqual(getActivity(), activityId) || Intrinsics.areEqual(getGoingActivity(), activityId)) && !isActivityFinished();
    }

    public final boolean isActivityFinished() {
        return (Boolean) idleFlagHolder.value;
    }

    public final boolean isAttached(GroundActor actor) {
        return attachedActors.get(actor.getName()) != null;
    }

    /**
     * The first call runs the lazy initialiser; later calls reuse the same checker.
     */
    public final boolean isProjectorReady() {
        return ((ReadyChecker) walkGaitLazy.getValue()).isReady();
    }

    /**
     * Anything other than a GroundActor is a failed check. A missing or invalid texture gives
     * false with no failure, while a valid texture on a Spine object that is not yet loaded logs
     * details and fails.
     */
    public final boolean canAttach(DisplayNode node) {
        if (node instanceof GroundActor) {
            SpineObject spine = ((GroundActor) node).spineObject;
            Texture texture = spine.getTexture();
            if (texture != null && texture.isValid()) {
                if (spine.isLoaded()) {
                    return true;
                }
                LogDetails.put("attachment actor", node.getName());
                LogDetails.put("actor", getName());
                Require.fail("Object to attach is not loaded yet");
            }
            return false;
        }
        Require.fail("Check failed.");
        return false;
    }

    // Below -6 degrees the sun is past civil twilight
    public final boolean isDark() {
        return getSunElevation() < -6.0;
    }

    public void onTrackChanged(int track, TrackOptions trackOptions, SpineTrackEntry previousEntry) {}

    public final void updateTurnFlags() {
        SpineObject spine = spineObject;
        // Any one of the listed animations is enough to set each flag; updateIdleAnimation reads
        // hasWalk45 to choose angle-specific idles.
        hasWalkTurn = spine.getState().hasAnimation("walk/turn") || spine.getState().hasAnimation("walk/0_to_45")
                || spine.getState().hasAnimation("walk/0_to_45_left");
        hasWalk45 = spine.getState().hasAnimation("walk/45") || spine.getState().hasAnimation("walk/from_45");
    }

    public void onActivityUpdate() {}

    /**
     * Unlike addGait, a duplicate name is a failure and the current gait name is left unchanged.
     */
    public final void registerGait(Gait gait) {
        String name = gait.name;
        LinkedHashMap gaits = this.gaitsByName;
        if (gaits.get(name) == null) {
            gaits.put(name, gait);
            return;
        }
        Require.fail("Gait is already registered, name=".concat(name));
    }

    public final SpineTrackEntry setAnimation(int track, String animName, boolean loop, boolean queue) {
        SpineObject spine = spineObject;
        // The returned entry replaces whatever registerTrack held for the track, and the zero-time
        // update poses the skeleton immediately.
        SpineTrackEntry entry = spine.setAnimation(track, animName, false, false);
        registerTrack(track, animName, entry);
        spine.update(0.0F);
        return entry;
    }

    /**
     * Allowed only while this actor is not itself attached to another actor; otherwise it fails.
     */
    public final void attachActor(GroundActor actor, String slotName, String targetBone, float offsetX, float offsetY) {
        GroundActor attachedTo = this.attachedTo;
        if (attachedTo == null) {
            if (attachedTo != null && attachedTo.isAttached(this)) {
                Require.failArgument("Failed requirement.");
                return;
            }
            // The relative scale is the ratio of screen scales; an actor at screen scale 2
            // attached to one at 4 gets 0.5.
            float scale = actor.getScreenScale() / getScreenScale();
            int flipSign = MathHelper.directionSign(flipDirection);
            int sign = MathHelper.directionSign(getDirection()) * flipSign;
            // Each sign is ±1; their product combines this actor's flip and direction with the
            // attached actor's flip, and the attached actor's direction is applied in the call
            // below.
            int actorSign = MathHelper.directionSign(actor.flipDirection) * sign;
            addAttachment(slotName, targetBone, 0.0F, MathHelper.directionSign(actor.getDirection()) * actorSign * scale, 0.0F, 0.0F, 0.0F, offsetX, offsetY, 0.0F, actor);
            getDobsDrawnByMyself().add(actor);
            actor.setVisible(false);
            actor.attachedTo = this;
            // The state is captured before the actor's position, scale, bounds and parent are
            // changed below, so detachActor can restore the pre-attach values.
            SavedState savedState = new SavedState();
            savedState.scale = 1.0F;
            Rectangle savedBounds = savedState.bounds = new Rectangle();
            savedState.x = actor.getX();
            savedState.y = actor.getY();
            savedState.scale = actor.getScale();
            savedState.parent = actor.parent;
            savedBounds.copyFrom(actor.getBounds());
            savedActorStates.put(actor, savedState);
            actor.setProjected(false);
            // Bounds are first divided by the old scale and then multiplied by the new one; for
            // example, old scale 2 and new scale 0.5 quarter each dimension.
            actor.getBounds().copyFrom(actor.getBounds().divided(actor.getScale()).multiplied(scale));
            actor.setScale(scale);
            actor.setX(offsetX);
            actor.setY(offsetY);
            actor.parent = this;
            return;
        }
        Require.failArgument("Failed requirement.");
    }

    /**
     * Calling this when not suspended is a failed check. onDetach is run at most once and then
     * cleared, so a later suspension needs a new callback.
     */
    public final void releaseSuspension() {
        ObservableValue suspended = this.suspendedFlag;
        if ((Boolean) suspended.value) {
            suspended.setValue(Boolean.FALSE);
            Callback callback = this.onDetach;
            if (callback != null) {
                callback.invoke();
            }
            this.onDetach = null;
            return;
        }
        Require.fail("Check failed.");
    }

    public final void addAttachment(String slotName, String targetBone, float rotation, float scaleX, float scaleY, float originX,
            float originY, float offsetX, float offsetY, float frameFraction, GroundActor actor) {
        String name = actor.getName();
        // The AttachInfo is recorded even when canAttach returns false, so the name counts as
        // attached without a slot binding; an earlier entry under the same name is replaced.
        if (canAttach(actor)) {
            spineObject.attachActorToSlot(slotName, targetBone, rotation, scaleX, scaleY, originX, originY, offsetX, offsetY, frameFraction, true, actor);
        }
        AttachInfo info = new AttachInfo(slotName, targetBone, rotation, scaleX, scaleY, originX, originY, offsetX, offsetY, frameFraction, actor);
        attachedActors.put(name, info);
    }

    /**
     * Clears only the bookkeeping; the Spine track keeps playing. Use fadeOutTrack or
     * clearTrack$default to stop it as well.
     */
    public final void releaseTrack(int track) {
        SpineTrackEntry[] entries = trackEntries;
        entries[track] = null;
        animNames[track] = "";
    }

    /**
     * Clears every Spine track, returns the skeleton to its setup pose and empties both
     * bookkeeping arrays.
     */
    public final void resetTracks() {
        SpineObject spine = spineObject;
        spine.getState().clearTracks();
        spine.getState().setEmptyAnimations(0.0F);
        spine.getSkeleton().setToSetupPose();
        ArrayHelper.fill(animNames, "");
        ArrayHelper.fill(trackEntries, null);
        MpLogger.INSTANCE.getRd();
    }

    /**
     * An allowed activity that is neither the current nor the going activity, or that is already
     * finished, logs its state and fails; otherwise the result of isActivityAllowed is returned.
     */
    public final boolean checkActivityAccepted(String activityId) {
        String oldActivity = getActivity();
        boolean allowed = isActivityAllowed(activityId);
        if (allowed && !isActivityFor(activityId)) {
            LogDetails.put("activityId", activityId);
            LogDetails.put("this.activity", getActivity());
            LogDetails.put("this.goingActivity", getGoingActivity());
            LogDetails.put("oldActivity", oldActivity);
            RenderPart script = getScript();
            LogDetails.put("script", script != null ? script.name : null);
            Require.fail("activityId not assigned");
            return false;
        }
        return allowed;
    }

    /**
     * Fails if the actor is not attached, has no AttachInfo under its name, or has no saved state.
     * The slot binding is removed before the saved parent, position, scale and bounds are
     * restored.
     */
    public final void detachActor(GroundActor actor) {
        if (actor.attachedTo != null) {
            String name = actor.getName();
            AttachInfo info = (AttachInfo) attachedActors.remove(name);
            if (info != null) {
                String slotName = info.slotName;
                spineObject.removeSkeletonFromSlot(slotName);
                getDobsDrawnByMyself().remove(actor);
                actor.setProjected(true);
                Object removed = savedActorStates.remove(actor);
                if (removed != null) {
                    SavedState savedState = (SavedState) removed;
                    actor.parent = savedState.parent;
                    actor.setX(savedState.x);
                    actor.setY(savedState.y);
                    actor.setScale(savedState.scale);
                    actor.getBounds().copyFrom(savedState.bounds);
                    actor.setVisible(true);
                    actor.attachedTo = null;
                    return;
                }
                Require.fail("Required value was null.");
                return;
            }
            Require.fail("Required value was null.");
            return;
        }
        Require.fail("Required value was null.");
    }

    /**
     * Requires no current or going activity and a result from checkAccept other than REJECT. When
     * the current script is a Command it must also accept, and its onFinish is cleared; with no
     * script, or a non-Command script, the result is true.
     */
    public final boolean tryEnterScript(String id) {
        ActivityRequest request = new ActivityRequest(id);
        if (!hasActivity()) {
            AcceptResult result = checkAccept(request);
            AcceptResult reject = AcceptResult.REJECT;
            if (result != reject) {
                RenderPart script = getScript();
                Command command;
                if (script instanceof Command) {
                    command = (Command) script;
                } else {
                    command = null;
                }
                if (command != null) {
                    if (command.accept(request) == reject) {
                        return false;
                    }
                    command.setOnFinish(null);
                }
                return true;
            }
        }
        return false;
    }

    public final Rectangle getScaledBounds() {
        return spineObject.getBounds(0).multiplied(getScale());
    }

    /**
     * Does nothing when there is no activity, no going activity and the flag is not finished; the
     * leave callback runs with updateDepth raised, so one update is dispatched afterwards.
     */
    public final void leaveActivity() {
        if (getActivity() == null && getGoingActivity() == null && !isActivityFinished()) {
            return;
        }
        Callback leave = new Callback((ArenaActor) this, 22);
        updateDepth++;
        leave.invoke();
        updateDepth--;
        notifyUpdate();
    }

    public Rectangle computeBounds() {
        SpineObject spine = spineObject;
        String skin = spine.getSkeleton().getSkin();
        String fallbackSkin;
        int skinReplaced;
        // An empty skin with a skinOverride set is swapped for the override while measuring; the
        // swap is applied only if the skeleton is loaded.
        if (Intrinsics.areEqual(skin, "") && (fallbackSkin = this.skinOverride) != null) {
            if (spine.isLoaded()) {
                if (spine.isDisposed()) {
                    Require.fail("Check failed.");
                    return null;
                }
                spine.getSkeleton().setSkin(fallbackSkin);
            }
            skinReplaced = 1;
        } else {
            skinReplaced = 0;
        }
        Rectangle bounds;
        // With skinOverrideAnim set, track 0 of the Spine state is looped, measured, then cleared,
        // bypassing trackEntries; otherwise bounds index 1 is used.
        if (this.skinOverrideAnim != null) {
            SpineAnimationState state = spine.getState();
            String boundsAnim = this.skinOverrideAnim;
            if (boundsAnim == null) {
                Require.fail("Required value was null.");
                return null;
            }
            state.setAnimation(0, boundsAnim, true);
            spine.update(0.0F);
            bounds = spine.getBounds(0);
            spine.getState().clearTrack(0);
            spine.getState().setEmptyAnimations(0.0F);
        } else {
            bounds = spine.getBounds(1);
        }
        // The original skin is put back only if it was replaced and the object is still loaded.
        if (skinReplaced != 0 && spine.isLoaded()) {
            if (spine.isDisposed()) {
                Require.fail("Check failed.");
                return null;
            }
            spine.getSkeleton().setSkin(skin);
        }
        return bounds.multiplied(getScale());
    }

    /**
     * The gait's animName replaces the requested name outright, and a prefix is joined with "/".
     * For example, a gait with prefix "run" turns "45" into "run/45".
     */
    public final String resolveAnimName(String animName) {
        Gait gait = getCurrentGait();
        String replacement = gait.animName;
        if (replacement != null) {
            animName = replacement;
        }
        String prefix = gait.prefix;
        if (prefix != null) {
            return StringConcat.concat(prefix, "/", animName);
        }
        return animName;
    }

    /**
     * Dispatches only at depth 0, so updates made inside enterGoingActivity or leaveActivity are
     * merged into one dispatch.
     */
    public final void notifyUpdate() {
        if (updateDepth == 0) {
            onUpdate.dispatch(this);
        }
    }

    /**
     * A NaN gait scale falls back to defaultScale, which is 35 unless changed.
     */
    public final float getGaitScale() {
        Gait gait = getCurrentGait();
        if (!Float.isNaN(gait.scale)) {
            return gait.scale;
        }
        return defaultScale;
    }

    public final SpineTrackEntry playAnimation(int track, String animName, boolean loop) {
        // Mask 0x38: not queued, time scale 1 and no mix; the loop argument is used as given.
        return playAnimation$default(this, track, animName, loop, false, 1.0F, 0.0F, 0x38);
    }
}
