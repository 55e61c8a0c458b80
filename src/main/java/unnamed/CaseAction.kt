package unnamed

import kotlin.random.Random
import rs.lib.mp.spine.TrackEvent

/**
 * One callback object for many landscape scripts; [caseIndex] selects which body runs
 * and [target] is the object that body works on.
 */
class CaseAction(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val thiz = target as WellCommand
                val e = value as TrackEvent
                if (e.type == 5) {
                    // Event names other than these three are ignored.
                    when (e.name) {
                        "rotate_well_handle" -> {
                            thiz.soundManager.playSound("well_rotate.ogg")
                        }
                        "pour_water" -> {
                            thiz.soundManager.playSound("well_fill.ogg", volume = 0.5f)
                        }
                        "put_buckets" -> {
                            // checkNotNull throws IllegalStateException if pickOne returns
                            // null.
                            val bucketSound = checkNotNull(ArrayUtils.pickOne(*WellCommand.soundNames))
                            thiz.soundManager.playSound("${bucketSound}.ogg", volume = 0.2f)
                        }
                    }
                }
            }
            1 -> {
                val thiz = target as CartCommand
                val cart = thiz.cart
                if (cart.isReversed) {
                    thiz.moveCart(cart, -200f, 3 / 4f)
                } else {
                    cart.playAnimation(CartCommand.horseNames.random())
                    thiz.moveCart(thiz.cart, -150f, 1f)
                }
                val arena = thiz.getArena()
                arena.script?.setPlayState(true)

                val callback = ArenaLoadCommand().apply {
                    mode = 0
                }
                arena.loadSpineWithCallback(callback, null)
                arena.isVisible = false
                val onDetach = CartDetachCallback(thiz, 0)
                // The flag must be clear on entry; a second run while it is set throws before
                // onDetach is replaced.
                if (!(arena.suspendedFlag.value as Boolean)) {
                    // onDetach is assigned before the flag is set, so it is in place once the
                    // arena counts as suspended.
                    arena.onDetach = onDetach
                    arena.suspendedFlag.value = true
                    val arena1 = thiz.cart
                    val arena2 = thiz.getHorse()
                    arena2.isVisible = false
                    // Scale argument is horse scale over cart scale, so the attached horse keeps
                    // its own size inside the cart skeleton.
                    arena1.spineObject.attachActorToSlot("horse", "horse", 0f, arena2.scale / arena1.scale, 0f, 0f, 0f, 0f, 0f, 0f, true, arena2)
                    arena2.width = 700f
                    arena2.bounds.expandBy(-400f)
                } else {
                    error("Check failed.")
                }
            }
            2 -> {
                val thiz = target as ActorHideCommand
                thiz.actor.isVisible = false
            }
            3 -> {
                val thiz = target as ReleaseCommand
                thiz.finish()
            }
            4 -> {
                val thiz = target as ActorTurnCommand
                thiz.actor.direction = MathHelper.reverseDirection(thiz.actor.direction)
            }
            5 -> {
                val thiz = target as AnimationRequest
                thiz.start()
            }
            6 -> {
                val thiz = target as ActorStopCommand
                (thiz.actor as Dog).isStopped = true
            }
            7 -> {
                val thiz = target as KennelCommand
                (thiz.actor as Dog).state = DogPose.LIE
                (thiz.actor as Dog).isOnTrack = true
                (thiz.actor as Dog).enterScene(1, "kennel/inside/track", true)
            }
            8 -> {
                val thiz = target as KennelExitCommand
                (thiz.actor as Dog).state = DogPose.LIE
                (thiz.actor as Dog).isOnTrack = false
            }
            // Uses the same target type as case 8 but places the dog at Origin.ZERO facing
            // direction 1.
            9 -> {
                val thiz = target as KennelExitCommand
                (thiz.actor as Dog).levelId = ColorMath.NO_LEVEL_ID
                (thiz.actor as Dog).direction = 1
                (thiz.actor as Dog).worldPositionXZ = Origin.ZERO
            }
            10 -> {
                val thiz = target as DogStopCommand
                (thiz.actor as Dog).isStopped = true
            }
            11 -> {
                val thiz = target as ArenaSpawn
                val arena1 = thiz.arena
                arena1.landscapeContext.container.addChild(arena1)
                thiz.finish()
            }
            12 -> {
                val thiz = target as WaterCommand
                val e = value as TrackEvent
                if (e.type == 3) {
                    thiz.spillWater()
                }
            }
            13 -> {
                val thiz = target as SignCommand
                val actor = thiz.actor
                actor.spineObject.setAttachment("sign", "")
                actor.setActivity("run")
                // worldZ is saved before the terrain change and written back after, so the actor
                // keeps its depth whatever the terrain assignment does to it.
                val z = actor.worldZ
                actor.levelId = TerrainType.BENCH
                actor.worldZ = z
            }
            14 -> {
                val thiz = target as ArenaItem
                // The offset follows facing and scale: directionSign -1 with scale 0.5 moves
                // worldX by -315.445.
                thiz.actor.worldX += (630.89f * thiz.actor.directionSign) * thiz.actor.scale
            }
            15 -> {
                val thiz = target as BathCommand
                var bathStep = thiz.currentStep
                // Steps fall through: SPONGE plays all three scenes, BRUSH_FRONT skips sponge_out,
                // and any other step plays only brush_end.
                if (bathStep == BathStep.SPONGE) {
                    thiz.playScene("scene/bath/sponge_out")
                    thiz.currentStep = BathStep.BRUSH_FRONT
                    bathStep = BathStep.BRUSH_FRONT
                }
                if (bathStep == BathStep.BRUSH_FRONT) {
                    thiz.playScene("scene/bath/brush_front_to_back")
                }
                thiz.playScene("scene/bath/brush_end")
                thiz.finish()
            }
            16 -> {
                val thiz = target as StepCommand
                val te = value as TrackEvent
                if (te.type == 5 && te.name == "step") {
                    thiz.actor.startStep()
                }
            }
            17 -> {
                val thiz = target as SoundEventCommand
                val te = value as TrackEvent
                if (te.type == 3) {
                    thiz.stop()
                } else if (te.type == 5) {
                    SoundEventCommand.soundMap[te.name]?.let { thiz.soundManager.playSoundOnce(it) }
                }
            }
            18 -> {
                val thiz = target as StopOnEndCommand
                val e = value as TrackEvent
                if (e.type == 3) {
                    thiz.stop()
                }
            }
            19 -> {
                val thiz = target as GiftCommand
                val startPoint = Vector2(Metrics.giftX.value, thiz.screen().layout.bounds.y)
                // Throws IllegalStateException if no gift actor is set. It is cleared below, so a
                // second run without a new actor fails here.
                val giftActor = checkNotNull(thiz.giftActor)
                giftActor.runScript(GiftScript(arrayOf("gift_santa_hard", "gift_santa_magic").random(), startPoint))
                thiz.giftActor = null
            }
            20 -> {
                val thiz = target as ReplayCommand
                if (thiz.isPending) {
                    thiz.replay()
                }
            }
            21 -> {
                val thiz = target as StorkCommand
                if (value == "snd") {
                    thiz.soundManager.playSound("stork_flap.ogg", volume = 0.5f)
                }
            }
            22 -> {
                val thiz = target as StorkMoveCommand
                thiz.actor.worldPosition = StorkMoveCommand.randomPosition.pick()
                thiz.actor.worldPositionXY = thiz.actor.worldPositionXY.add(StorkCommand.OFFSET)
            }
            23 -> {
                val thiz = target as ForceCommand
                thiz.applyForce(ForceImpulse(2.5f, 0).apply {
                    val rot = MathHelper.directionToAngle(thiz.actor.direction)

                    var dir =
                        FloatVector(rot, (Random.nextFloat() - 0.5f) * 0.1f, 0f)
                    // Half the time the impulse points along the facing angle with vertical jitter
                    // in [-0.05, 0.05). Otherwise it is the reverse angle or straight (0, -1, 0),
                    // a quarter of the time each.
                    val random = Random.nextFloat()
                    if (random < 0.5f) {
                        val angle = MathHelper.directionToAngle(MathHelper.reverseDirection(thiz.actor.direction))
                        dir = FloatVector(angle, 0f, 0f)
                        val random2 = Random.nextFloat()
                        if (random2 < 0.5f) {
                            dir = FloatVector(0f, -1f, 0f)
                        }
                    }
                    // Normalized so the jittered and axis-aligned vectors have the same length.
                    dir.normalize()
                    velocity = dir
                    interpolator = Interpolator(0)
                    duration = 5000f
                }, null)
            }
            24 -> {
                val thiz = target as StorkShowCommand
                thiz.actor.isVisible = true
            }
            25 -> {
                val thiz = target as ScrollAnimator
                val velocity = value as Float
                // The accumulator holds only whole steps, so the fractional remainder from earlier
                // calls is added back here.
                var sum = thiz.accumulator.value + velocity + thiz.residual
                val clampedSum = MathUtils.clamp(sum, 0f, thiz.limit.value.toFloat())
                val clamped = sum != clampedSum
                sum = clampedSum - thiz.accumulator.value
                // Worked example: accumulator 10, velocity 3.4, residual 0.3, limit 100 gives sum
                // 13.7, rounded 4, accumulator 14 and residual -0.3, so the fraction carries into
                // the next call. With limit 12 the sum clamps to 12, only 2 is added, residual
                // becomes 0 and 2 is returned.
                val rounded = Math.round(sum)
                thiz.accumulator.value += rounded
                thiz.residual = sum - rounded.toFloat()
                // When clamped, only the part that was actually applied is reported back
                return if (clamped) sum else velocity
            }
            // Only this case and case 25 return a value; every other case returns Unit.
            26 -> return Timestamp((target as TimeShifter).shift(target.base, ((value as Timestamp).raw), target.step))
            27 -> {
                // The cast acts as a smart cast, so target is typed for the dispatch call.
                target as StringChangeCallback
                target.listener.dispatch(target)
            }

            28 -> {
                target as IntChangeCallback
                target.listener.dispatch(target)
            }

            else -> (target as ShowcaseRepository).getLoader().retry()
        }
        // Any caseIndex outside 0..28 falls to the else branch and is cast to
        // ShowcaseRepository.
        return Unit
    }
}
