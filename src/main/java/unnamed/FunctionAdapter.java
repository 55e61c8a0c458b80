/*
 * Dispatches on the referenced method's name to one of the arena's four listener methods, casting
 * the argument to that method's parameter type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The arena's one-argument listeners as bound function references: equal when they name the same
 * method of the same arena, whatever their id, so a listener is removed by a new reference to it.
 */
public final class FunctionAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Stored per instance but never read in invoke.
     */
    public final int id;

    public FunctionAdapter(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke(Object arg) {
        VillageArena arena = (VillageArena) getBoundReceiver();
        switch (getName()) {
            case "onIgnoreActorsChange":
                arena.onIgnoreActorsChange((Boolean) arg);
                break;
            case "onShowCoordinatesTooltipChange":
                arena.onShowCoordinatesTooltipChange((Boolean) arg);
                break;
            case "onContainerMotion":
                arena.onContainerMotion((HitRequest) arg);
                break;
            default:
                // Every name other than the three above lands here, so the argument must then be a
                // DeltaEvent, or the cast throws ClassCastException.
                arena.onLandscapeContextChange((DeltaEvent) arg);
                break;
        }
        return Unit.INSTANCE;
    }
}
