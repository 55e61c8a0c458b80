/*
 * An effect handle that carries a name, a target object, a kind and a priority, all fixed at
 * construction.
 */
package unnamed;

/**
 * A request for a named village effect.
 */
public final class EffectRequest extends EffectHandle {
    public final String name;
    public final Object target;
    public final int kind;
    public final int priority;

    public EffectRequest(String name, Object target, int kind, int priority) {
        this.name = name;
        this.target = target;
        this.kind = kind;
        this.priority = priority;
    }
}
