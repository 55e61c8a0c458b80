package unnamed

import kotlin.random.Random
import rs.lib.mp.spine.TrackEvent
import yo.lib.mp.gl.landscape.arena.ArenaActor

/**
 * Single callback class shared by many scripts; [caseId] selects which script's
 * callback body runs and [instance] is the script that created it.
 */
class TaskLambda(
    val instance: Any,
    val caseId: Int
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    /**
     * caseId picks the branch, and each branch casts instance to its own script type, so a
     * mismatched pair throws ClassCastException. Every caseId not listed below, negatives
     * included, falls to the else branch.
     */
    override fun invoke(p0: Any?): Unit {
        when (caseId) {
            0 -> {
                val instance = (instance as TurnBackScript)

                val this_ = instance;

                run {
                    val a = this_.getActor();
                    a.direction = MathHelper.reverseDirection(a.direction)
                };
            }
            1 -> {
                val instance = (instance as PlayOnceScript)

                val this_ = instance;

                run {
                    val event = (p0 as TrackEvent);
                    // Only type-3 events call onComplete; every other event type is ignored.
                    if (event.getType() == 3) {
                        this_.onComplete();
                    }
                };
            }
            2 -> {
                val instance = (instance as RepeatAnimationScript)

                val this_ = instance;

                run {
                    val event = (p0 as TrackEvent);
                    if (event.getType() == 3) {

                        val count = ++this_.repeatCount;
                        val maxCount = this_.maxRepeats;
                        if (maxCount != -1 && count == maxCount) {
                            this_.finish()
                        } else if (!this_.maxDistance.isNaN() && (this_.getTarget().worldX - this_.startWorldX) * (MathHelper.directionSign(this_.getTarget().direction)) > this_.maxDistance) {
                            // The distance is measured along the facing direction, so only forward
                            // travel counts. With startWorldX 100, worldX 40 and sign -1, (40 -
                            // 100) * -1 = 60, which finishes when maxDistance is 50. A NaN
                            // maxDistance turns this check off.
                            this_.finish()
                        } else {
                            this_.playNext()
                        }

                    }
                };
            }
            3 -> {
                val instance = (instance as TurnAroundScript)

                val this_ = instance;

                run {
                    val a = this_.getActor();
                    a.direction = MathHelper.reverseDirection(a.direction)
                };
            }
            4 -> {
                val instance = (instance as CatStandScript)

                val this_ = instance;

                run {
                    (this_.getActor() as Cat).setStance(Stance.STAND);
                };
            }
            5 -> {
                val instance = (instance as MoveForwardScript)

                val this_ = instance;

                run {
                    val actor = this_.getActor() as ArenaActor
                    actor.setMode(-1);
                    // The mode is set to -1 before the move. The step is scaled by the actor's
                    // scale and signed by its facing.
                    actor.worldX = actor.worldX
                        .plus(1239.8f * actor.directionSign
                            * (this_.getActor() as ArenaActor).scale)
                };
            }
            6 -> {
                val instance = (instance as SequenceScript)

                val this_ = instance;

                run {
                    // The callback can fire after disposal; the sub-script is started only while
                    // the script is live.
                    if (!this_.isDisposed) {
                        this_.runSubScript(NextScript(), null)
                    }
                };
            }
            7 -> {
                val instance = (instance as TurnAndWalkScript)

                val this_ = instance;

                run {
                    val a = this_.getActor() as GroundActor;
                    a.direction = MathHelper.reverseDirection(a.direction);

                    (this_.getActor() as GroundActor).setAnimation(0, "walk/default", false, false);
                };
            }
            8 -> {
                val instance = (instance as LinkedScript)

                val this_ = instance;

                run {
                    val it = (p0 as RenderPart);
                    // This cancels only once: a script that is already cancelled is not cancelled
                    // again.
                    if (it.cancelled && !this_.cancelled) {
                        this_.stop();
                        return@run
                    }
                };
            }
            9 -> {
                val instance = (instance as DogBoneScript)

                val this_ = instance;

                run {
                    val dog = this_.getActor() as Dog
                    dog.carriedItem = CarriedItem.NONE;
                    val targetSign = MathHelper.directionSign((this_.getActor() as Dog).direction)
                    // The target is 40 units ahead of the dog. At worldX 200 with sign -1 that is
                    // 160, in the dog's current zone.
                    val target = TargetPoint((this_.getActor() as Dog).worldX + targetSign * 40, (this_.getActor() as Dog).getLevelId())
                    dog.target = target
                };
            }
            10 -> {
                val instance = (instance as DogBoneScript)

                val this_ = instance;

                run {
                    (this_.getActor() as Dog).carriedItem = CarriedItem.BONE;
                    (this_.getActor() as Dog).target = null;
                };
            }
            11 -> {
                val instance = (instance as TrackerScript)

                val this_ = instance;

                run {
                    for ((_, value) in this_.trackers) {
                        value.stop()
                    }
                };
            }
            12 -> {
                val instance = (instance as DogSoundScript)

                val this_ = instance;

                run {
                    // At most one name matches per call. Only "snd" gets ".ogg" appended; the
                    // other two names are passed as they are.
                    val name = (p0 as String);
                    if (name == "snd") {
                        val player = this_.getSoundPlayer()
                        // checkNotNull throws IllegalStateException if pickOne yields null.
                        val sound = checkNotNull(ArrayUtils.pickOne(*Dog.SOUNDS))
                        player.play("${sound}.ogg");
                    }
                    if (name == "skull_jaw_drop") {
                        this_.getSoundPlayer().play("village/skull_jaw_drop");
                    }
                    if (name == "bark") {
                        this_.getSoundPlayer().play("core/dog-05", volume = 4.0f);
                    }
                };
            }
            13 -> {
                val instance = (instance as DogBoneScript)

                val this_ = instance;

                run {
                    (this_.getActor() as Dog).carriedItem = CarriedItem.NONE
                };
            }
            14 -> {
                val instance = (instance as DogChaseScript)

                val this_ = instance;

                run {
                    val dog = this_.getActor() as Dog
                    dog.worldX = dog.worldX
                        .plus((this_.getActor() as Dog).scale
                            * (this_.getActor() as Dog).directionSign * 2862f)
                    (this_.getActor() as Dog).setStance(Stance.STAND)
                    (this_.getActor() as Dog).setGaitName("run")
                    this_.runChild(MoveScript().apply {
                        isRunning = true
                        isEndless = true
                    }, null)
                    this_.getTimer().cancelAll()

                    // The !! throws if the partner has no script. The cast assumes that script is
                    // a CatChaseScript.
                    val gi = this_.getPartner().script!! as CatChaseScript
                    val cat = gi.getActor() as Cat
                    // The cat is flipped before it is moved, so the offset below uses its new
                    // direction sign.
                    cat.direction = MathHelper.reverseDirection(cat.direction)
                    cat.worldX = cat.worldX
                        .plus((gi.getActor() as Cat).scale
                            * cat.directionSign * 654.285f)
                    (gi.getActor() as Cat).setStance(Stance.STAND);
                    (gi.getActor() as Cat).setGaitName("run");
                    gi.runChild(MoveScript().apply {
                        isRunning = true
                        isEndless = true
                    }, null)
                    // The cat script is released and its timer cleared only after the endless move
                    // child has started.
                    gi.release()
                    gi.getTimer().cancelAll()
                };
            }
            15 -> {
                val instance = (instance as WaitForHideScript)

                val this_ = instance;

                run {
                    // The script completes only once the actor's active state reads false.
                    if (!((this_.getActor() as ArenaActor).activeState.value as Boolean)) {
                        this_.finish()
                    }
                };
            }
            16 -> {
                val instance = (instance as GiftDropScript)

                val this_ = instance;

                run {
                    (this_.getActor() as GiftActor).wrapState = WrapState.WAITING_FOR_UNWRAP;
                    (this_.getActor() as ArenaActor).landscapeContext.giftManager.gifts
                        .add(this_.getActor() as GiftActor);

                    // The screen X is projected at the anchor's world Z, not at the gift's own Z.
                    val projector = this_.getLandscape().getProjector();

                    val offset = (this_.getActor() as GiftActor).scale *
                            GiftDropScript.OFFSETS.values[0] *
                            (this_.getActor() as GiftActor).directionSign

                    // the drop position is taken before the zone changes
                    val targetX = (this_.getActor() as GiftActor).worldX + offset

                    (this_.getActor() as GiftActor).setLevelId(GiftDropScript.DROP_ZONE);

                    (this_.getActor() as GiftActor).screenX = projector.toScreenX(
                        targetX,
                        this_.anchor.worldZ
                    );

                    (this_.getActor() as GiftActor).worldZ = (this_.getActor() as ArenaActor).landscapeContext.villageSpawners
                        .findTask((this_.getActor() as GiftActor).getLevelId())
                        .depth - 1f;

                    (this_.getActor() as GiftActor).setAnimation(0, "idle", false, false);

                    // finish() runs only after the gift is registered, placed and given its idle
                    // animation.
                    this_.finish();
                };
            }
            17 -> {
                val instance = (instance as GiftWaitScript)

                val this_ = instance;

                run {
                    (this_.getActor() as GiftActor).wrapState = WrapState.WAITING_FOR_UNWRAP;
                    (this_.getActor() as ArenaActor).landscapeContext.giftManager.gifts
                        .add(this_.getActor() as GiftActor);

                    // This registers the gift the same way as the drop branch, but leaves its
                    // position alone.
                    this_.finish()
                };
            }
            18 -> {
                val instance = (instance as FlipEventScript)

                val this_ = instance;

                run {
                    val event = (p0 as TrackEvent);

                    when (event.getType()) {
                        // A type-2 event always deactivates. A type-5 event deactivates only when
                        // its name is "flip".
                        2 -> {
                            this_.setActive(false)
                        }
                        5 -> {
                            if (event.getName() == "flip") {
                                this_.setActive(false);
                            }
                        }
                    }
                };
            }
            19 -> {
                val instance = (instance as FollowScript)

                val this_ = instance;

                run {
                    // When this leader is the scene's leader, the subject matches the leader's
                    // zone and direction. Otherwise it jumps to a random spot's zone and turns
                    // around.
                    if (this_.getScene().leader == this_.getLeader()) {
                        this_.getSubject().setLevelId(this_.getLeader().getLevelId())
                        this_.getSubject().direction = this_.getLeader().direction
                        return@run
                    }
                    // random() throws NoSuchElementException if spots is empty.
                    this_.getSubject().setLevelId(this_.getScene().layout.spots.random().zone)
                    this_.getSubject().direction = MathHelper.reverseDirection(this_.getSubject().direction)
                };
            }
            20 -> {
                val instance = (instance as CritterScript)

                val this_ = instance;

                run {
                    (this_.getActor() as Critter).reset();
                    (this_.getActor() as Critter).pendingAction = null;
                };
            }
            21 -> {
                val instance = (instance as GrandpaScript)

                val this_ = instance;

                run {
                    // This only reports the missing spawn; the callback goes on without changing
                    // anything.
                    if (this_.checkSpawned && !(this_.getActor() as Grandpa).isSpawned) {
                        ErrorLog.report("grandpa is not spawned")
                    }
                };
            }
            22 -> {
                val instance = (instance as SwitchZoneScript)

                val this_ = instance;

                run {
                    // Only ROAD switches to BACKYARD. Any other zone, BACKYARD included, becomes
                    // ROAD. The comparison is by identity.
                    this_.getSubject().setLevelId(
                        if (this_.getSubject().getLevelId() === TerrainType.ROAD)
                            TerrainType.BACKYARD
                        else
                            TerrainType.ROAD
                    )
                    this_.getSubject().direction = MathHelper.reverseDirection(this_.getSubject().direction)
                };
            }
            23 -> {
                val instance = (instance as PlaceScript)

                val this_ = instance;

                run {
                    // The dog is enabled before the actor is placed.
                    val dog = this_.getHost().owner.getDog()
                    dog.isEnabled = true
                    (this_.getActor() as ArenaActor).worldZ =
                        this_.getGeometry().getSpot(8).point.values[1] + -80f - 1f;
                };
            }
            24 -> {
                val instance = (instance as FinishScript)

                val this_ = instance;

                (this_.getActor() as ArenaActor).finishAnimation();
            }
            25 -> {
                val instance = (instance as FaceRightScript)

                val this_ = instance;

                run {
                    (this_.getActor() as Grandpa).direction = 1;
                };
            }
            26 -> {
                val instance = (instance as StepSoundScript)

                val this_ = instance;

                run {
                    val event = (p0 as TrackEvent);
                    if (event.getType() == 3) {
                        val player = this_.getSoundPlayer()
                        val sound = checkNotNull(ArrayUtils.pickOne(*StepSoundScript.SOUNDS))
                        player.playOnce("${sound}.ogg", volume = 1.0f);
                    }
                };
            }
            27 -> {
                val instance = (instance as MushroomScript)

                val this_ = instance;

                run {
                    (this_.getActor() as Grandpa).spineObject.setAttachment("mushroom", "");
                };
            }
            28 -> {
                val instance = (instance as StartRunScript)

                val this_ = instance;

                run {
                    // Any current script on the runner is cancelled before EscapeScript starts, so
                    // the two never run together.
                    this_.getRunner().script?.stop();
                    this_.getRunner().runScript(EscapeScript(this_))
                    // The second argument is true here, unlike the false passed to setAnimation
                    // elsewhere.
                    GroundActor.`playLoop$default`(this_.getRunner(), "run/default", true, 0);
                };
            }
            else -> {
                val instance = (instance as RandomDelayScript)

                val this_ = instance;

                run {
                    // nextLong excludes the upper bound, so the delay lies in 100..7999.
                    this_.delay = Random.nextLong(100L, 8000L);
                };
            }
        }
    }
}
