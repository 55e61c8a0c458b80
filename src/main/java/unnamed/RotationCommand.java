/*
 * Drives an arena actor through either a wheel exercise or a turn to a target angle by queuing
 * animation requests on the command. For kind 0, execute puts the spin into inertia mode, zeroes
 * its planar velocity and queues a start clip, |angle| idle clips and a finish clip. While those
 * clips play, update pushes the spin each frame with a multiplier chosen from the clip on track 0.
 * For any other kind, execute splits the turn from the actor's current rotation to angle into
 * rotateBetween legs and playTurn180 flips, then calls finish. doFinish commits angle as the
 * actor's rotation only when kind is 1.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class RotationCommand extends Command {
    /**
     * Selects the behaviour: 0 runs the wheel branches of execute and update, and any other value
     * runs the turn branch.
     */
    public final int kind;
    /**
     * In wheel mode only its absolute value is used, as the number of idle loops; in turn mode it
     * is the target in degrees and must be a multiple of 45.
     */
    public final int angle;

    public RotationCommand(int angle, int kind) {
        // Kind 1 is named "rotate"; every other kind gets a name built from angle by
        // TextFormat.format.
        super(kind == 1 ? "rotate" : TextFormat.format(angle, "wheel(", ")"));
        this.kind = kind;
        this.angle = angle;
    }

    /**
     * Needs the actor's slot and fails the requirement when it is null; otherwise it queues the
     * 180 clip and a CommandAction after it.
     */
    public void playTurn180() {
        if (((ArenaActor) getActor()).actorSlot == null) {
            Require.fail("Required value was null.");
            return;
        }

        add(new AnimationRequest("mushrooms/rotation/180", 3), null);
        addAction(new CommandAction(this, 4));
    }

    /**
     * Queues one clip covering at most 90 degrees, so both angles must be non-negative multiples
     * of 45 that fold to the same side of the 0/180 axis.
     */
    public void rotateBetween(int from, int to) {
        Pair pair;
        if (!(from >= 0)) {
            Require.failArgument("Failed requirement.");
            return;
        }
        if (!(to >= 0)) {
            Require.failArgument("Failed requirement.");
            return;
        }
        if (!(from % 45 == 0)) {
            Require.failArgument("Failed requirement.");
            return;
        }
        if (!(to % 45 == 0)) {
            Require.failArgument("Failed requirement.");
            return;
        }
        // Wraps the angle into [-180, 180), then mirrors it into [-90, 90] so that it measures the
        // offset from the nearer pole; for example 135 becomes 135 and then 45, and 180 becomes
        // -180 and then 0.
        int foldedFrom = ((from + 180) % 360) - 180;
        if (foldedFrom < -90) {
            foldedFrom = Math.abs(foldedFrom) - 180;
        } else if (foldedFrom > 90) {
            foldedFrom = 180 - Math.abs(foldedFrom);
        }

        int foldedTo = ((to + 180) % 360) - 180;
        if (foldedTo < -90) {
            foldedTo = Math.abs(foldedTo) - 180;
        } else if (foldedTo > 90) {
            foldedTo = 180 - Math.abs(foldedTo);
        }

        // Angles on opposite sides, such as 45 and -45, cannot share one clip and fail with "e".
        // On the negative side the more negative value picks a "from_" clip, which is reversed
        // when the turn heads back toward 0.
        if (foldedFrom < 0 || foldedTo < 0) {
            if (foldedFrom > 0 || foldedTo > 0) {
                Require.fail("e");
                return;
            }
            if (foldedTo < foldedFrom) {
                pair = new Pair(TextFormat.withPrefix(-foldedTo, "from_"), Boolean.FALSE);
            } else {
                pair = new Pair(TextFormat.withPrefix(-foldedFrom, "from_"), Boolean.TRUE);
            }
        } else if (foldedTo > foldedFrom) {
            pair = new Pair(String.valueOf(foldedTo), Boolean.FALSE);
        } else {
            pair = new Pair(String.valueOf(foldedFrom), Boolean.TRUE);
        }

        String fromTo = (String) pair.getFirst();
        boolean isReversed = (Boolean) pair.getSecond();

        // A "0" clip name means both angles folded to the pole, so there is nothing to animate;
        // this case is only logged.
        if (Intrinsics.areEqual(fromTo, "0")) {
            MpLoggerKt.severe("unexptected angle");
        }
        if (((ArenaActor) getActor()).actorSlot == null) {
            Require.fail("Required value was null.");
            return;
        }

        String path = StringsUtil.concat("mushrooms/rotation/", fromTo);
        AnimationRequest rotationRequest = new AnimationRequest(path, 3);
        rotationRequest.reversed = isReversed;
        add(rotationRequest, null);
    }

    @Override
    public void doFinish() {
        switch(kind) {
            case 1:
                int i = angle;
                MpLoggerKt.p("rotation.doFinish(), angle=" + i);
                ((Actor) this.getActor()).setRotation(i);
                break;
            default:
                break;
        }
    }

    @Override
    public final void execute() {
        switch(kind) {
            case 0:
                getSpin().mode = MotionMode.INERTIA;
                // x and z of the velocity take the components of a zero planar vector
                float[] source = new Vector2().values;
                float[] target = getSpin().velocity.values;
                target[0] = source[0];
                target[2] = source[1];
                Command.addAnimation(this, "fitness/wheel/wheel_start", 6);
                // An angle of 0 or ±1 gives no idle loops or a single one; -3 gives three, because
                // the sign is ignored here.
                int len = Math.abs(angle);
                if(1 <= len) {
                    int i = 1;
                    do {
                        {
                            Command.addAnimation(this, "fitness/wheel/wheel_idle", 6);
                        }
                        if(i == len) {
                            break;
                        }
                        i++;
                    } while(true);
                }
                Command.addAnimation(this, "fitness/wheel/wheel_finish", 6);
                this.finish();
                break;
            default:
                int rotation = ((Actor) getActor()).getRotation();
                // Adding 360 before the modulo keeps fromAngle in [0, 360) for rotations down to
                // -360; for example, -90 becomes 270.
                int fromAngle = ((rotation + 360) % 360);
                int toAngle = (angle + 360) % 360;
                if(!(fromAngle >= 0)) {
                    Require.failArgument("Failed requirement.");
                    break;
                }
                if(!(toAngle >= 0)) {
                    Require.failArgument("Failed requirement.");
                    break;
                }
                if(!(angle % 45 == 0)) {
                    Require.failArgument("Failed requirement.");
                    break;
                }
                if(!(rotation % 45 == 0)) {
                    Require.failArgument("Failed requirement.");
                    break;
                }
                // If the actor is already at the target, no clip is queued and the command
                // finishes at once.
                if(fromAngle == toAngle) {
                    this.finish();
                    break;
                }
                MpLoggerKt.p("CommandHumanRotate from " + fromAngle + " to " + toAngle);
                // A turn between 0 and 180 is a single flip (the else branch); any other turn
                // depends on the slot state.
                if((fromAngle % 180 != 0) || (toAngle % 180 != 0)) {
                    ActorSlot slot = ((ArenaActor) getActor()).actorSlot;
                    if(!(slot != null)) {
                        Require.fail("Required value was null.");
                    }
                    else {
                        SlotState state = (SlotState) slot.state;
                        if(!(state != null)) {
                            Require.fail("Required value was null.");
                        }
                        else {
                            if(!state.locked) {
                                // When unlocked, a turn across sectors or to a vertical target
                                // goes through the poles: it rotates to the nearest pole, flips,
                                // and then finishes off from the opposite pole.
                                if(WheelMath.sectorOf(fromAngle) != WheelMath.sectorOf(toAngle) || WheelMath.axisOf(toAngle) == Axis.VERTICAL) {
                                    // Rounds to the nearer of 0 and 180, with 90 going to 0 and
                                    // 270 to 180; for example, 135 gives 180/180*180 = 180, and
                                    // 315 gives 360%360 = 0.
                                    int nearestPole = (fromAngle + 45) % 360 / 180 * 180;
                                    if(!(nearestPole == fromAngle)) {
                                        this.rotateBetween(fromAngle, nearestPole);
                                    }
                                    this.playTurn180();
                                    int oppositePole = (nearestPole + 180) % 360;
                                    // A last leg is added only for a target that is an odd
                                    // multiple of 45 and not the opposite pole, and it must then
                                    // lie exactly 45 degrees from that pole.
                                    if(!((oppositePole == toAngle) || (toAngle % 90 == 0))) {
                                        int delta = oppositePole - toAngle;
                                        int deltaMag = Math.abs(Math.min(Math.abs(delta), 360 - Math.abs(delta)));
                                        if(!(deltaMag == 45)) {
                                            Require.fail("Check failed.");
                                            break;
                                        }
                                        this.rotateBetween(oppositePole, toAngle);
                                    }
                                    this.finish();
                                    break;
                                }
                            }
                            // step 45 degrees at a time along the shorter way round
                            int direction = ((fromAngle < toAngle) && ((toAngle - fromAngle) < 180)) || ((fromAngle > toAngle) && ((fromAngle - toAngle) > 180)) ? 1 : -1;
                            int step = 1;
                            // Caps the walk at ten 45-degree legs, which covers the at most four
                            // needed on the shorter way.
                            while(step < 11) {
                                int nextAngle = (direction * 45 + fromAngle + 360) % 360;
                                this.rotateBetween(fromAngle, nextAngle);
                                if(nextAngle == toAngle) {
                                    break;
                                }
                                step++;
                                fromAngle = nextAngle;
                            }
                            this.finish();
                        }
                    }
                }
                else {
                    this.playTurn180();
                    this.finish();
                }
                break;
        }
    }

    @Override
    public void update(long dt) {
        switch(kind) {
            case 0:
                SpineTrackEntry baseTrack = ((ArenaActor) getActor()).trackEntries[0];
                if(baseTrack != null) {
                    float multiplier = Float.NaN;
                    String name = baseTrack.getAnimationName();
                    if(name != null) {
                        switch(name.hashCode()) {
                            case -1742595741:
                                if(name.equals("fitness/wheel/wheel_start")) {
                                    multiplier = 0.55f;
                                }
                                break;
                            case -1580546381:
                                if(name.equals("fitness/wheel/wheel_idle")) {
                                    multiplier = 2.2f;
                                }
                                break;
                            case 1432147890:
                                if(name.equals("fitness/wheel/wheel_finish")) {
                                    // The finish clip keeps full drive until 60% of its normalized
                                    // time, then stops pushing.
                                    multiplier = (baseTrack.getTrackTimeNormalized() < 0.6f) ? 2.2f : 0.0f;
                                }
                                break;
                        }
                    }
                    if(!Float.isNaN(multiplier)) {
                        // A zero multiplier passes the limit 6 in place of maxSpeed; if the clip
                        // on track 0 is none of the three wheel clips, the multiplier stays NaN
                        // and no spin is applied.
                        float speedLimit = (multiplier > 1e-08F) ? getSpin().maxSpeed : 6f;
                        // The direction sign flips the push along x, and dt is scaled by 1/1000
                        // before the call.
                        getSpin().spin(new Vector2(multiplier * getActor().getDirectionSign(), 0f), speedLimit, dt / 1000.0F);
                    }
                }
                return;
            default:
                break;
        }
    }
}
