/*
 * Runs one of many script callbacks from a single Function1: [caseId] picks the branch, [instance]
 * is cast to the script type that branch expects, and p0 is cast to a TrackEvent, RenderPart or
 * String only in branches that read it. The branches mostly change the script's actor (facing,
 * world position, stance, carried item, level) or end, advance or stop a script. The class holds
 * no state beyond its two constructor values, so each call acts only on the script and its actor.
 * A caseId paired with the wrong script type throws ClassCastException at the cast, and any caseId
 * outside 0–28 falls into the else branch.
 */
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
     * p0 is ignored by the branches that never cast it, so callers may pass anything there for
     * those caseIds.
     */
    override fun invoke(p0: Any?): Unit {
        when (caseId) {
            0 -> {
                val turnBackScript = (instance as TurnBackScript)

                run {
                    val a = turnBackScript.getActor();
                    a.direction = MathHelper.reverseDirection(a.direction)
                };
            }
            1 -> {
                val playOnceScript = (instance as PlayOnceScript)

                run {
                    val event = (p0 as TrackEvent);
                    // Only events of type 3 trigger onComplete; every other TrackEvent type passes
                    // through with no effect.
                    if (event.getType() == 3) {
                        playOnceScript.onComplete();
                    }
                };
            }
            2 -> {
                val repeatAnimationScript = (instance as RepeatAnimationScript)

                run {
                    val event = (p0 as TrackEvent);
                    if (event.getType() == 3) {

                        // The pre-increment raises the stored counter before the comparison, so
                        // with maxRepeats 3 the third type-3 event gives count 3 and finishes, and
                        // a maxRepeats of -1 turns the count limit off.
                        val count = ++repeatAnimationScript.repeatCount;
                        val maxCount = repeatAnimationScript.maxRepeats;
                        if (maxCount != -1 && count == maxCount) {
                            repeatAnimationScript.finish()
                        } else if (!repeatAnimationScript.maxDistance.isNaN() && (repeatAnimationScript.getTarget().worldX - repeatAnimationScript.startWorldX) * (MathHelper.directionSign(repeatAnimationScript.getTarget().direction)) > repeatAnimationScript.maxDistance) {
                            repeatAnimationScript.finish()
                        } else {
                            // When neither limit is reached the script keeps going by playing the
                            // next repetition.
                            repeatAnimationScript.playNext()
                        }

                    }
                };
            }
            3 -> {
                val turnAroundScript = (instance as TurnAroundScript)

                run {
                    val a = turnAroundScript.getActor();
                    a.direction = MathHelper.reverseDirection(a.direction)
                };
            }
            4 -> {
                val catStandScript = (instance as CatStandScript)

                run {
                    (catStandScript.getActor() as Cat).setStance(Stance.STAND);
                };
            }
            5 -> {
                val moveForwardScript = (instance as MoveForwardScript)

                run {
                    val actor = moveForwardScript.getActor() as ArenaActor
                    // The mode is set before the jump, then worldX moves by 1239.8 times
                    // directionSign times scale, e.g. scale 0.5 and sign -1 moves it by -619.9.
                    actor.setMode(-1);
                    actor.worldX = actor.worldX
                        .plus(1239.8f * actor.directionSign
                            * (moveForwardScript.getActor() as ArenaActor).scale)
                };
            }
            6 -> {
                val sequenceScript = (instance as SequenceScript)

                run {
                    // A disposed sequence must not start a new sub-script, so the callback does
                    // nothing after disposal.
                    if (!sequenceScript.isDisposed) {
                        sequenceScript.runSubScript(NextScript(), null)
                    }
                };
            }
            7 -> {
                val turnAndWalkScript = (instance as TurnAndWalkScript)

                run {
                    // The turn happens before the walk animation is set on track 0, so the walk
                    // starts in the new facing.
                    val a = turnAndWalkScript.getActor() as GroundActor;
                    a.direction = MathHelper.reverseDirection(a.direction);

                    (turnAndWalkScript.getActor() as GroundActor).setAnimation(0, "walk/default", false, false);
                };
            }
            8 -> {
                val linkedScript = (instance as LinkedScript)

                run {
                    val it = (p0 as RenderPart);
                    // The linked script is stopped only when this render part was cancelled and
                    // the linked script is not already cancelled; return@run leaves only the run
                    // block, and nothing follows it.
                    if (it.cancelled && !linkedScript.cancelled) {
                        linkedScript.stop();
                        return@run
                    }
                };
            }
            9 -> {
                val dogBoneScript = (instance as DogBoneScript)

                run {
                    val dog = dogBoneScript.getActor() as Dog
                    dog.carriedItem = CarriedItem.NONE;
                    // The dog drops its item and gets a target 40 units ahead in its facing on its
                    // own level, e.g. worldX 500 with sign -1 gives a target at 460.
                    val targetSign = MathHelper.directionSign((dogBoneScript.getActor() as Dog).direction)
                    val target = TargetPoint((dogBoneScript.getActor() as Dog).worldX + targetSign * 40, (dogBoneScript.getActor() as Dog).getLevelId())
                    dog.target = target
                };
            }
            10 -> {
                val dogBoneScript = (instance as DogBoneScript)

                // Picking up the bone also clears the dog's target, ending the walk set up by case
                // 9.
                run {
                    (dogBoneScript.getActor() as Dog).carriedItem = CarriedItem.BONE;
                    (dogBoneScript.getActor() as Dog).target = null;
                };
            }
            11 -> {
                val trackerScript = (instance as TrackerScript)

                run {
                    // Every tracker in the map is stopped; the keys are not used.
                    for ((_, value) in trackerScript.trackers) {
                        value.stop()
                    }
                };
            }
            12 -> {
                val dogSoundScript = (instance as DogSoundScript)

                run {
                    // p0 is an event name; the three checks are independent and exact, so any
                    // other name plays nothing.
                    val name = (p0 as String);
                    if (name == "snd") {
                        val player = dogSoundScript.getSoundPlayer()
                        // checkNotNull throws IllegalStateException if pickOne yields null.
                        val sound = checkNotNull(ArrayUtils.pickOne(*Dog.SOUNDS))
                        // Only this path appends ".ogg" to a randomly chosen entry of Dog.SOUNDS;
                        // the other two pass their names unchanged.
                        player.play("${sound}.ogg");
                    }
                    if (name == "skull_jaw_drop") {
                        dogSoundScript.getSoundPlayer().play("village/skull_jaw_drop");
                    }
                    if (name == "bark") {
                        dogSoundScript.getSoundPlayer().play("core/dog-05", volume = 4.0f);
                    }
                };
            }
            // Unlike case 9, this clears the carried item but leaves the dog's target as it is.
            13 -> {
                val dogBoneScript = (instance as DogBoneScript)

                run {
                    (dogBoneScript.getActor() as Dog).carriedItem = CarriedItem.NONE
                };
            }
            14 -> {
                val dogChaseScript = (instance as DogChaseScript)

                run {
                    val dog = dogChaseScript.getActor() as Dog
                    // The dog jumps 2862 times its scale in its facing direction, switches to a
                    // standing run, then an endless running MoveScript starts before the dog's
                    // timers are cancelled.
                    dog.worldX = dog.worldX
                        .plus((dogChaseScript.getActor() as Dog).scale
                            * (dogChaseScript.getActor() as Dog).directionSign * 2862f)
                    (dogChaseScript.getActor() as Dog).setStance(Stance.STAND)
                    (dogChaseScript.getActor() as Dog).setGaitName("run")
                    dogChaseScript.runChild(MoveScript().apply {
                        isRunning = true
                        isEndless = true
                    }, null)
                    dogChaseScript.getTimer().cancelAll()

                    // The partner must hold a non-null CatChaseScript; a null script throws
                    // NullPointerException at !! and another type throws ClassCastException.
                    val catChaseScript = dogChaseScript.getPartner().script!! as CatChaseScript
                    val cat = catChaseScript.getActor() as Cat
                    // The cat turns before moving, so its 654.285 times scale offset uses the new
                    // sign, e.g. a cat facing sign 1 at scale 1 whose reversed sign is -1 moves by
                    // -654.285.
                    cat.direction = MathHelper.reverseDirection(cat.direction)
                    cat.worldX = cat.worldX
                        .plus((catChaseScript.getActor() as Cat).scale
                            * cat.directionSign * 654.285f)
                    (catChaseScript.getActor() as Cat).setStance(Stance.STAND);
                    (catChaseScript.getActor() as Cat).setGaitName("run");
                    catChaseScript.runChild(MoveScript().apply {
                        isRunning = true
                        isEndless = true
                    }, null)
                    // The cat script is released before its timers are cancelled, after its
                    // endless run has been started.
                    catChaseScript.release()
                    catChaseScript.getTimer().cancelAll()
                };
            }
            15 -> {
                val waitForHideScript = (instance as WaitForHideScript)

                run {
                    // activeState.value is cast to Boolean; the script finishes only when it is
                    // false, and when it is true this call does nothing.
                    if (!((waitForHideScript.getActor() as ArenaActor).activeState.value as Boolean)) {
                        waitForHideScript.finish()
                    }
                };
            }
            16 -> {
                val giftDropScript = (instance as GiftDropScript)

                run {
                    (giftDropScript.getActor() as GiftActor).wrapState = WrapState.WAITING_FOR_UNWRAP;
                    (giftDropScript.getActor() as ArenaActor).landscapeContext.giftManager.gifts
                        .add(giftDropScript.getActor() as GiftActor);

                    // The gift is marked as waiting for unwrap and registered with the gift
                    // manager before it is moved.
                    val projector = giftDropScript.getLandscape().getProjector();

                    // The offset is the gift's scale times the first OFFSETS value times its
                    // facing sign, so the drop point lies ahead of the gift in its facing
                    // direction.
                    val offset = (giftDropScript.getActor() as GiftActor).scale *
                            GiftDropScript.OFFSETS.values[0] *
                            (giftDropScript.getActor() as GiftActor).directionSign

                    // the drop position is taken before the zone changes
                    val targetX = (giftDropScript.getActor() as GiftActor).worldX + offset

                    (giftDropScript.getActor() as GiftActor).setLevelId(GiftDropScript.DROP_ZONE);

                    (giftDropScript.getActor() as GiftActor).screenX = projector.toScreenX(
                        targetX,
                        giftDropScript.anchor.worldZ
                    );

                    (giftDropScript.getActor() as GiftActor).worldZ = (giftDropScript.getActor() as ArenaActor).landscapeContext.villageSpawners
                        .findTask((giftDropScript.getActor() as GiftActor).getLevelId())
                        .depth - 1f;

                    (giftDropScript.getActor() as GiftActor).setAnimation(0, "idle", false, false);

                    // finish() runs only after the gift is registered, placed and given its idle
                    // animation.
                    giftDropScript.finish();
                };
            }
            // Unlike case 16, the gift is registered and the script finished without moving the
            // gift or changing its level.
            17 -> {
                val giftWaitScript = (instance as GiftWaitScript)

                run {
                    (giftWaitScript.getActor() as GiftActor).wrapState = WrapState.WAITING_FOR_UNWRAP;
                    (giftWaitScript.getActor() as ArenaActor).landscapeContext.giftManager.gifts
                        .add(giftWaitScript.getActor() as GiftActor);

                    giftWaitScript.finish()
                };
            }
            18 -> {
                val flipEventScript = (instance as FlipEventScript)

                run {
                    val event = (p0 as TrackEvent);

                    // Type 2 always deactivates the script; type 5 deactivates it only when the
                    // event name is "flip"; other types change nothing.
                    when (event.getType()) {
                        2 -> {
                            flipEventScript.setActive(false)
                        }
                        5 -> {
                            if (event.getName() == "flip") {
                                flipEventScript.setActive(false);
                            }
                        }
                    }
                };
            }
            19 -> {
                val followScript = (instance as FollowScript)

                run {
                    // When the scene's leader is this script's leader, the subject copies the
                    // leader's level and facing; otherwise it takes the zone of a random layout
                    // spot and turns around, and random() throws NoSuchElementException if there
                    // are no spots.
                    if (followScript.getScene().leader == followScript.getLeader()) {
                        followScript.getSubject().setLevelId(followScript.getLeader().getLevelId())
                        followScript.getSubject().direction = followScript.getLeader().direction
                        return@run
                    }
                    followScript.getSubject().setLevelId(followScript.getScene().layout.spots.random().zone)
                    followScript.getSubject().direction = MathHelper.reverseDirection(followScript.getSubject().direction)
                };
            }
            20 -> {
                val critterScript = (instance as CritterScript)

                run {
                    (critterScript.getActor() as Critter).reset();
                    (critterScript.getActor() as Critter).pendingAction = null;
                };
            }
            21 -> {
                val grandpaScript = (instance as GrandpaScript)

                run {
                    // The error is only reported when checkSpawned is set and the grandpa is not
                    // spawned; the callback stops nothing.
                    if (grandpaScript.checkSpawned && !(grandpaScript.getActor() as Grandpa).isSpawned) {
                        ErrorLog.report("grandpa is not spawned")
                    }
                };
            }
            22 -> {
                val switchZoneScript = (instance as SwitchZoneScript)

                run {
                    // The level toggles ROAD to BACKYARD, and any level other than ROAD, compared
                    // by identity, becomes ROAD; the subject also turns around.
                    switchZoneScript.getSubject().setLevelId(
                        if (switchZoneScript.getSubject().getLevelId() === TerrainType.ROAD)
                            TerrainType.BACKYARD
                        else
                            TerrainType.ROAD
                    )
                    switchZoneScript.getSubject().direction = MathHelper.reverseDirection(switchZoneScript.getSubject().direction)
                };
            }
            23 -> {
                val placeScript = (instance as PlaceScript)

                run {
                    // The owner's dog is enabled, and the actor's worldZ becomes spot 8's second
                    // point value minus 81, e.g. 500 gives 419.
                    val dog = placeScript.getHost().owner.getDog()
                    dog.isEnabled = true
                    (placeScript.getActor() as ArenaActor).worldZ =
                        placeScript.getGeometry().getSpot(8).point.values[1] + -80f - 1f;
                };
            }
            24 -> {
                // This branch calls finishAnimation directly with no run block.
                val finishScript = (instance as FinishScript)

                (finishScript.getActor() as ArenaActor).finishAnimation();
            }
            25 -> {
                val faceRightScript = (instance as FaceRightScript)

                // The facing is set to 1 whatever it was before, instead of being reversed.
                run {
                    (faceRightScript.getActor() as Grandpa).direction = 1;
                };
            }
            26 -> {
                val stepSoundScript = (instance as StepSoundScript)

                run {
                    val event = (p0 as TrackEvent);
                    // Only type-3 events play a step sound, picked at random from
                    // StepSoundScript.SOUNDS; checkNotNull throws IllegalStateException if the
                    // pick is null.
                    if (event.getType() == 3) {
                        val player = stepSoundScript.getSoundPlayer()
                        val sound = checkNotNull(ArrayUtils.pickOne(*StepSoundScript.SOUNDS))
                        player.playOnce("${sound}.ogg", volume = 1.0f);
                    }
                };
            }
            27 -> {
                val mushroomScript = (instance as MushroomScript)

                run {
                    (mushroomScript.getActor() as Grandpa).spineObject.setAttachment("mushroom", "");
                };
            }
            28 -> {
                val startRunScript = (instance as StartRunScript)

                run {
                    // The runner's current script, if any, is stopped before EscapeScript starts,
                    // and the looping run animation is set last.
                    startRunScript.getRunner().script?.stop();
                    startRunScript.getRunner().runScript(EscapeScript(startRunScript))
                    GroundActor.`playLoop$default`(startRunScript.getRunner(), "run/default", true, 0);
                };
            }
            else -> {
                // Reached by any caseId not listed above, including negatives and numbers above
                // 28.
                val randomDelayScript = (instance as RandomDelayScript)

                run {
                    // nextLong picks a delay from 100 up to but not including 8000.
                    randomDelayScript.delay = Random.nextLong(100L, 8000L);
                };
            }
        }
    }
}
