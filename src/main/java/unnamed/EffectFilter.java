/*
 * A predicate over TimedEffect items that keeps the cancelled ones; an item of any other type
 * fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Matches the cancelled effects of a list.
 */
public final class EffectFilter implements Function1<Object, Boolean> {
    public final int kind;

    public EffectFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object effect) {
        return ((TimedEffect) effect).cancelled;
    }
}
