/*
 * Finds the target by reflection on every call, among the owner class's public methods, matching
 * both the name and the number of arguments, then invokes it on the bound receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A bound reference to a method, used as a listener: calling it calls the named method of the
 * receiver with the event (or with nothing, for arity 0). References to the same method of the
 * same receiver are equal, so a new one removes a listener added earlier.
 */
@SuppressWarnings("rawtypes")
public final class FunctionRef extends CallableReference implements Function0, Function1 {
    public final Class<?> ownerClass;
    public final int id;

    public FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        // getMethods lists only public methods, inherited ones included, so a method that is not
        // public is never found and the call ends in the "no method" error.
        this.ownerClass = owner;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return callMethod(new Object[0]);
    }

    @Override
    public Object invoke(Object event) {
        // With arity 0 the event is dropped, so a method with no arguments can still serve as a
        // one-argument listener.
        return callMethod(getArity() == 0 ? new Object[0] : new Object[]{event});
    }

    private Object callMethod(Object[] args) {
        // getMethods returns its methods in no fixed order, so when overloads have the same
        // parameter count, which one is called is not defined.
        for (Method method : ownerClass.getMethods()) {
            if (method.getName().equals(getName()) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(getBoundReceiver(), args);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    // The target method's own exception is unwrapped and rethrown inside an
                    // IllegalStateException.
                    throw new IllegalStateException(e.getCause());
                }
            }
        }
        throw new IllegalStateException("no method " + getName());
    }
}
