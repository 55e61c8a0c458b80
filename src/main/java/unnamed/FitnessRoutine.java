/*
 * Builds one step of a fitness animation routine on a Context, chosen by an id. Id 0 returns a new
 * FitnessSequence. Most other ids first queue a Play in direction 1 or 2, then queue the named
 * animation tracks at level 6. Some exercises repeat their middle track a random number of times,
 * and one id runs rotations between two flag commands.
 */
package unnamed;

import kotlin.Unit;

public final class FitnessRoutine implements Task {
    public final int routineId;
    public final Context context;
    
    public FitnessRoutine(Context ctx, int id) {
        this.routineId = id;
        this.context = ctx;
    }
    
    @Override
    public final Object invoke() {
        
        int id = this.routineId;
        Unit unit = Unit.INSTANCE;
        Context ctx = this.context;
        
        switch(id) {
            case 0:
                // Only this case returns an object other than Unit.
                return new FitnessSequence(ctx);
                
            case 1:
                {
                    // The direction is picked at random between 1 and 2 before the exercise
                    // animations are queued.
                    ctx.run(new Play(AppEnvironment.random.nextBoolean() ? 1 : 2), null);
                    Command.addAnimation(ctx, "fitness/press_start", 6);
                    // The start and finish animations play once each, and the middle one repeats a
                    // count chosen by nextIntBetween(3, 7).
                    int count = ctx.getRandom().nextIntBetween(3, 7);
                    for (int i = 0; i < count; i++) {
                        Command.addAnimation(ctx, "fitness/press_anmation", 6);
                    }
                    
                    Command.addAnimation(ctx, "fitness/press_finish", 6);
                    return unit;
                }
                
            case 2:
                {
                    // The condition is inverted compared with the other cases, but it still picks
                    // direction 1 or 2 at random.
                    ctx.run(new Play(!AppEnvironment.random.nextBoolean() ? 2 : 1), null);
                    Command.addAnimation(ctx, "fitness/workout_plank_start", 6);
                    int count = ctx.getRandom().nextIntBetween(2, 10);
                    for (int i = 0; i < count; i++) {
                        Command.addAnimation(ctx, "fitness/workout_plank_idle", 6);
                    }
                    
                    Command.addAnimation(ctx, "fitness/workout_plank_finish", 6);
                    return unit;
                }
                
            case 3:
                ctx.run(new Play(AppEnvironment.random.nextBoolean() ? 1 : 2), null);
                Command.addAnimation(ctx, "fitness/slopes", 6);
                return unit;
                
            case 4:
                {
                    // The same rotation value is reused for both directions, so the two turns
                    // match.
                    int rotation = AppEnvironment.random.nextIntBetween(1, 2);
                    // The flag commands with ids 0 and 1 surround the whole turn sequence.
                    ctx.post(new FlagCommand(ctx, 0));
                    ctx.run(new Play(2), null);
                    ctx.runWith(new RotationCommand(rotation, 0), null);
                    ctx.run(new Play(1), null);
                    ctx.runWith(new RotationCommand(rotation, 0), null);
                    ctx.post(new FlagCommand(ctx, 1));
                    return unit;
                }
                
            case 5:
                ctx.run(new Play(AppEnvironment.random.nextBoolean() ? 1 : 2), null);
                Command.addAnimation(ctx, "fitness/sit_up1", 6);
                return unit;
                
            case 6:
                // Plays direction 1, then queues a wait and an end command instead of an
                // animation.
                ctx.run(new Play(1), null);
                ctx.run(new WaitCommand(ctx), null);
                ctx.run(new EndCommand(ctx), null);
                return unit;
                
            default:
                ctx.run(new Play(AppEnvironment.random.nextBoolean() ? 1 : 2), null);
                Command.addAnimation(ctx, "fitness/headstand", 6);
                return unit;
        }
        
    }
}
