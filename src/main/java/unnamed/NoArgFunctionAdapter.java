/*
 * Adapts onWeatherChange of a bound VillageArena to a Kotlin Function0, so it can be passed where
 * a no-argument listener is expected. invoke calls it on the bound receiver and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The arena's weather listener as a bound function reference without arguments: equal when it
 * names the same method of the same arena, whatever its id.
 */
public final class NoArgFunctionAdapter extends FunctionReferenceImpl implements Function0 {
    public final int id;

    public NoArgFunctionAdapter(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        // receiver must be a VillageArena, because invoke casts the bound receiver to that type.
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke() {
        ((VillageArena) getBoundReceiver()).onWeatherChange();
        return Unit.INSTANCE;
    }
}
