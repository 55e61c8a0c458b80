/*
 * Runs one of many behaviours from a single callback type. invoke reads caseIndex, casts target to
 * the command or helper that branch expects, and casts value to a TrackEvent, Float or Timestamp
 * where that branch needs one. Most branches act through side effects such as playing sounds,
 * moving, hiding or posing actors, or finishing a command, and then return Unit. Only the scroll
 * branch and the time-shift branch return a computed value. A target or value of the wrong type
 * for the chosen index fails at its cast with ClassCastException.
 */
package unnamed

import kotlin.random.Random
import rs.lib.mp.spine.TrackEvent

/**
 * One callback object for many landscape scripts; [caseIndex] selects which body runs
 * and [target] is the object that body works on.
 */
class CaseAction(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The meaning of value depends on caseIndex. Some branches treat it as a track event, one as a
     * scroll velocity, one as a timestamp and one compares it with a string. Branches that don't
     * read value ignore it.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val wellCommand = target as WellCommand
                val e = value as TrackEvent
                // Only events of type 5 are handled here, and only the three names below. Any
                // other type or name does nothing.
                if (e.type == 5) {
                    when (e.name) {
                        "rotate_well_handle" -> {
                            wellCommand.soundManager.playSound("well_rotate.ogg")
                        }
                        "pour_water" -> {
                            wellCommand.soundManager.playSound("well_fill.ogg", volume = 0.5f)
                        }
                        "put_buckets" -> {
                            // checkNotNull throws IllegalStateException if pickOne returns
                            // null.
                            val bucketSound = checkNotNull(ArrayUtils.pickOne(*WellCommand.soundNames))
                            // The picked name gets ".ogg" appended, so entries in
                            // WellCommand.soundNames are stored without the extension.
                            wellCommand.soundManager.playSound("${bucketSound}.ogg", volume = 0.2f)
                        }
                    }
                }
            }
            1 -> {
                val cartCommand = target as CartCommand
                val cart = cartCommand.cart
                // A reversed cart moves by -200 at factor 3/4 with no horse animation. Otherwise a
                // random horse animation plays and the cart moves by -150 at factor 1.
                if (cart.isReversed) {
                    cartCommand.moveCart(cart, -200f, 3 / 4f)
                } else {
                    cart.playAnimation(CartCommand.horseNames.random())
                    cartCommand.moveCart(cartCommand.cart, -150f, 1f)
                }
                cart.script?.setPlayState(true)

                val callback = ArenaLoadCommand().apply {
                    mode = 0
                }
                // The cart starts a spine load with a mode-0 callback and is hidden straight after
                // the call.
                cart.loadSpineWithCallback(callback, null)
                cart.isVisible = false
                val onDetach = CartDetachCallback(cartCommand, 0)
                // suspendedFlag holds a Boolean. If it is already true, the else branch throws
                // IllegalStateException, so this branch must not run twice on a cart that stays
                // suspended.
                if (!(cart.suspendedFlag.value as Boolean)) {
                    // onDetach is assigned before the flag is set, so it is in place once the
                    // cart counts as suspended.
                    cart.onDetach = onDetach
                    cart.suspendedFlag.value = true
                    val horseActor = cartCommand.getHorse()
                    horseActor.isVisible = false
                    // The horse is attached with its scale relative to the cart. For example,
                    // horse scale 1 and cart scale 0.5 give 2, so the horse keeps its own size
                    // inside the cart's slot.
                    cart.spineObject.attachActorToSlot("horse", "horse", 0f, horseActor.scale / cart.scale, 0f, 0f, 0f, 0f, 0f, 0f, true, horseActor)
                    horseActor.width = 700f
                    horseActor.bounds.expandBy(-400f)
                } else {
                    error("Check failed.")
                }
            }
            2 -> {
                val hideCommand = target as ActorHideCommand
                hideCommand.actor.isVisible = false
            }
            3 -> {
                val releaseCommand = target as ReleaseCommand
                releaseCommand.finish()
            }
            4 -> {
                val turnCommand = target as ActorTurnCommand
                turnCommand.actor.direction = MathHelper.reverseDirection(turnCommand.actor.direction)
            }
            5 -> {
                val animationRequest = target as AnimationRequest
                animationRequest.start()
            }
            6 -> {
                val stopCommand = target as ActorStopCommand
                (stopCommand.actor as Dog).isStopped = true
            }
            7 -> {
                val kennelCommand = target as KennelCommand
                (kennelCommand.actor as Dog).state = DogPose.LIE
                (kennelCommand.actor as Dog).isOnTrack = true
                (kennelCommand.actor as Dog).enterScene(1, "kennel/inside/track", true)
            }
            8 -> {
                val kennelExit = target as KennelExitCommand
                (kennelExit.actor as Dog).state = DogPose.LIE
                (kennelExit.actor as Dog).isOnTrack = false
            }
            9 -> {
                val kennelExit = target as KennelExitCommand
                (kennelExit.actor as Dog).levelId = ColorMath.NO_LEVEL_ID
                (kennelExit.actor as Dog).direction = 1
                (kennelExit.actor as Dog).worldPositionXZ = Origin.ZERO
            }
            10 -> {
                val dogStop = target as DogStopCommand
                (dogStop.actor as Dog).isStopped = true
            }
            11 -> {
                val arenaSpawn = target as ArenaSpawn
                val spawnedActor = arenaSpawn.arena
                // The actor is added to its landscape container before finish() runs, so it is
                // already in the scene when the spawn completes.
                spawnedActor.landscapeContext.container.addChild(spawnedActor)
                arenaSpawn.finish()
            }
            12 -> {
                val waterCommand = target as WaterCommand
                val e = value as TrackEvent
                // Only type 3 events spill water; all others are ignored.
                if (e.type == 3) {
                    waterCommand.spillWater()
                }
            }
            13 -> {
                val signCommand = target as SignCommand
                val actor = signCommand.actor
                // Clears the "sign" attachment and switches to the run activity.
                actor.spineObject.setAttachment("sign", "")
                actor.setActivity("run")
                // worldZ is saved before levelId changes and written back after. Whatever effect
                // the level change has on Z, the actor keeps its previous Z.
                val z = actor.worldZ
                actor.levelId = TerrainType.BENCH
                actor.worldZ = z
            }
            14 -> {
                val arenaItem = target as ArenaItem
                // The offset follows facing and scale: directionSign -1 with scale 0.5 moves
                // worldX by -315.445.
                arenaItem.actor.worldX += (630.89f * arenaItem.actor.directionSign) * arenaItem.actor.scale
            }
            15 -> {
                val bathCommand = target as BathCommand
                var bathStep = bathCommand.currentStep
                // The local bathStep is updated along with currentStep so the next check also
                // fires. Starting at SPONGE plays sponge_out, brush_front_to_back and brush_end in
                // that order. Starting at BRUSH_FRONT skips the first scene, and any other step
                // plays only brush_end.
                if (bathStep == BathStep.SPONGE) {
                    bathCommand.playScene("scene/bath/sponge_out")
                    bathCommand.currentStep = BathStep.BRUSH_FRONT
                    bathStep = BathStep.BRUSH_FRONT
                }
                if (bathStep == BathStep.BRUSH_FRONT) {
                    bathCommand.playScene("scene/bath/brush_front_to_back")
                }
                bathCommand.playScene("scene/bath/brush_end")
                bathCommand.finish()
            }
            16 -> {
                val stepCommand = target as StepCommand
                val trackEvent = value as TrackEvent
                // A step starts only for type 5 events named "step".
                if (trackEvent.type == 5 && trackEvent.name == "step") {
                    stepCommand.actor.startStep()
                }
            }
            17 -> {
                val soundEventCommand = target as SoundEventCommand
                val trackEvent = value as TrackEvent
                // A type 3 event stops the command. A type 5 event plays the sound mapped to its
                // name once. Names missing from soundMap play nothing.
                if (trackEvent.type == 3) {
                    soundEventCommand.stop()
                } else if (trackEvent.type == 5) {
                    SoundEventCommand.soundMap[trackEvent.name]?.let { soundEventCommand.soundManager.playSoundOnce(it) }
                }
            }
            18 -> {
                val stopOnEnd = target as StopOnEndCommand
                val e = value as TrackEvent
                if (e.type == 3) {
                    stopOnEnd.stop()
                }
            }
            19 -> {
                val giftCommand = target as GiftCommand
                // The gift starts at Metrics.giftX horizontally and at the top bound of the screen
                // layout vertically.
                val startPoint = Vector2(Metrics.giftX.value, giftCommand.screen().layout.bounds.y)
                // giftActor must be set, or IllegalStateException is thrown. It is cleared after
                // its script starts, so a second call without a new gift throws.
                val giftActor = checkNotNull(giftCommand.giftActor)
                giftActor.runScript(GiftScript(arrayOf("gift_santa_hard", "gift_santa_magic").random(), startPoint))
                giftCommand.giftActor = null
            }
            20 -> {
                val replayCommand = target as ReplayCommand
                // replay() runs only while the command is pending; otherwise this branch does
                // nothing.
                if (replayCommand.isPending) {
                    replayCommand.replay()
                }
            }
            21 -> {
                val storkCommand = target as StorkCommand
                // The flap sound plays only when value equals "snd"; any other value is ignored.
                if (value == "snd") {
                    storkCommand.soundManager.playSound("stork_flap.ogg", volume = 0.5f)
                }
            }
            22 -> {
                val storkMove = target as StorkMoveCommand
                storkMove.actor.worldPosition = StorkMoveCommand.randomPosition.pick()
                // The actor first jumps to a randomly picked position, then is shifted in XY by
                // StorkCommand.OFFSET.
                storkMove.actor.worldPositionXY = storkMove.actor.worldPositionXY.add(StorkCommand.OFFSET)
            }
            23 -> {
                val forceCommand = target as ForceCommand
                forceCommand.applyForce(ForceImpulse(2.5f, 0).apply {
                    val rot = MathHelper.directionToAngle(forceCommand.actor.direction)

                    // By default the impulse goes along the actor's facing with a small random
                    // second component between -0.05 and 0.05.
                    var dir =
                        FloatVector(rot, (Random.nextFloat() - 0.5f) * 0.1f, 0f)
                    val random = Random.nextFloat()
                    // Half the time the default is replaced. In half of those cases (a quarter
                    // overall) the impulse goes along the reversed facing, and in the other
                    // quarter it becomes (0, -1, 0).
                    if (random < 0.5f) {
                        val angle = MathHelper.directionToAngle(MathHelper.reverseDirection(forceCommand.actor.direction))
                        dir = FloatVector(angle, 0f, 0f)
                        val secondRandom = Random.nextFloat()
                        if (secondRandom < 0.5f) {
                            dir = FloatVector(0f, -1f, 0f)
                        }
                    }
                    // The chosen vector is normalized before it becomes the impulse velocity,
                    // which lasts for duration 5000.
                    dir.normalize()
                    velocity = dir
                    interpolator = Interpolator(0)
                    duration = 5000f
                }, null)
            }
            24 -> {
                val storkShow = target as StorkShowCommand
                storkShow.actor.isVisible = true
            }
            25 -> {
                val scrollAnimator = target as ScrollAnimator
                val velocity = value as Float
                // Combines the current accumulator, the new velocity and the leftover fraction,
                // then clamps to 0..limit. Example: accumulator 5, velocity 1.3, residual 0.4
                // gives 6.7, under a limit of 12. The delta of 1.7 rounds to 2, so the accumulator
                // becomes 7, the residual -0.3, and 1.3 is returned.
                var sum = scrollAnimator.accumulator.value + velocity + scrollAnimator.residual
                val clampedSum = MathUtils.clamp(sum, 0f, scrollAnimator.limit.value.toFloat())
                // Clamped case: accumulator 10, velocity 3.7, residual 0.2 and limit 12 give 13.9,
                // clamped to 12. The delta is 2, the residual becomes 0, and 2 is returned instead
                // of 3.7.
                val clamped = sum != clampedSum
                sum = clampedSum - scrollAnimator.accumulator.value
                val rounded = Math.round(sum)
                scrollAnimator.accumulator.value += rounded
                scrollAnimator.residual = sum - rounded.toFloat()
                // When clamped, only the part that was actually applied is reported back
                return if (clamped) sum else velocity
            }
            // After the cast, target is used as a TimeShifter for base and step. The shifted raw
            // value is wrapped in a new Timestamp and returned.
            26 -> return Timestamp((target as TimeShifter).shift(target.base, ((value as Timestamp).raw), target.step))
            27 -> {
                target as StringChangeCallback
                // The callback object itself is passed to its listener, so listeners receive the
                // callback rather than the changed value.
                target.listener.dispatch(target)
            }

            28 -> {
                target as IntChangeCallback
                // As with the string case, the listener receives this callback object itself.
                target.listener.dispatch(target)
            }

            else -> (target as ShowcaseRepository).getLoader().retry()
        }
        // Any caseIndex outside 0..28 falls to the else branch and is cast to
        // ShowcaseRepository.
        return Unit
    }
}
