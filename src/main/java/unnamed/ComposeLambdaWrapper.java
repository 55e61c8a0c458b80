/*
 * Wraps a stored block so it can be called as a composable lambda with zero, one, two, four or
 * seven leading arguments, followed by a composer and a change mask. Each invoke unboxes the mask
 * and calls the matching render method. That method opens a group keyed by groupKey, records the
 * current recompose scope, adds change bits for this wrapper to the mask, calls the block and
 * closes the group. When closing the group yields a scope, that scope gets a restart lambda that
 * holds the same arguments and the caller's mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda that runs its block inside a restart group and remembers the scopes reading it.
 */
public final class ComposeLambdaWrapper implements ComposableFunction2, Function3<Object, Object, Object, Object>, ComposableFunction4, ComposableFunction5,
        ComposableFunction6, ComposableFunction7, ComposableFunction8, ComposableFunction9, ComposableFunction10,
        ComposableFunction11, ComposableFunction12, ComposableFunction13, ComposableFunction14, ComposableFunction15,
        ComposableFunction16, ComposableFunction17, ComposableFunction18, ComposableFunction19, ComposableFunction20 {


    /**
     * The single scope kept by trackScope; scopes that cannot replace it go into the scopes list.
     */
    public RecomposeScopeRecord recomposeScope;

    /**
     * Created only when the first scope arrives that cannot replace recomposeScope, and null until
     * then.
     */
    public ArrayList scopes;

    public final int groupKey;
    public final boolean forceRecompose;
    /**
     * Read afresh on each render, so a later assignment takes effect on the next call.
     */
    public Object block;

    public ComposeLambdaWrapper(int groupKey, Object block, boolean forceRecompose) {
        this.groupKey = groupKey;
        this.forceRecompose = forceRecompose;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return renderContent((Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object first, Object composer, Object changed) {

        return renderWithArg(first, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object composer, Object changed) {

        return renderWithFourArgs(first, second, third, fourth, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke3(Object first, Object second, Object composer, Object changed) {

        return renderWithTwoArgs(first, second, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke2(Object first, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Object composer, Integer changed) {

        return renderWithSixArgs(first, num, num2, num3, num4, num5, num6, (Composer) composer, changed.intValue());
    }


    public final Object renderContent(Composer composer, int flags) {

        ComposerEngine engine = (ComposerEngine) composer;
        engine.startGroup(this.groupKey);
        trackScope(engine);
        // The slot index passed to bitsForSlot equals the number of arguments before the composer:
        // 0 here, and 1, 2, 4 and 7 in the other render methods. bitsForSlot(2, n) is used when
        // the composer reports this wrapper changed, bitsForSlot(1, n) otherwise, and the result
        // is ORed into the caller's flags.
        int param = flags | (engine.changed(this) ? ComposeSupport.bitsForSlot(2, 0) : ComposeSupport.bitsForSlot(1, 0));
        Object block = this.block;
        // The arity checked is the number of values handed to the block, the leading arguments
        // plus composer and mask: 2 here, and 3, 4, 6 and 9 in the other render methods.
        ArityCheck.beforeCast(2, block);
        Object result = ((Function2<Object, Object, Object>) block).invoke(engine, param);
        RecomposeScopeRecord scope = engine.endGroup();
        if (scope != null) {
            // The restart reference targets invoke(Composer, int), so a restart replays this
            // render with no leading argument.
            scope.updateBlock = new FunctionReferenceLambda(2, this, ComposeLambdaWrapper.class, "invoke",
                    "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, 0);
        }
        return result;
    }

    public final Object renderWithArg(Object first, Composer composer, int flags) {

        ComposerEngine engine = (ComposerEngine) composer;
        engine.startGroup(this.groupKey);
        trackScope(engine);
        int param = (engine.changed(this) ? ComposeSupport.bitsForSlot(2, 1) : ComposeSupport.bitsForSlot(1, 1)) | flags;
        Object block = this.block;
        ArityCheck.beforeCast(3, block);
        Object result = ((Function3) block).invoke(first, engine, param);
        RecomposeScopeRecord scope = engine.endGroup();
        if (scope != null) {
            // The restart lambda gets the caller's flags rather than param, which already holds
            // this wrapper's change bits.
            scope.updateBlock = new RestartArgLambda(this, first, flags, 0);
        }
        return result;
    }

    public final Object renderWithTwoArgs(Object first, Object second, Composer composer, int flags) {

        ComposerEngine engine = (ComposerEngine) composer;
        engine.startGroup(this.groupKey);
        trackScope(engine);
        int param = (engine.changed(this) ? ComposeSupport.bitsForSlot(2, 2) : ComposeSupport.bitsForSlot(1, 2)) | flags;
        Object block = this.block;
        ArityCheck.beforeCast(4, block);
        Object result = ((ComposableFunction4) block).invoke3(first, second, engine, param);
        RecomposeScopeRecord scope = engine.endGroup();
        if (scope != null) {
            scope.updateBlock = new RestartTwoArgsLambda(flags, 1, this, first, second);
        }
        return result;
    }

    public final Object renderWithFourArgs(Object first, Object second, Object third, Object fourth, Composer composer, int flags) {

        ComposerEngine engine = (ComposerEngine) composer;
        engine.startGroup(this.groupKey);
        trackScope(engine);
        int param = flags | (engine.changed(this) ? ComposeSupport.bitsForSlot(2, 4) : ComposeSupport.bitsForSlot(1, 4));
        Object block = this.block;
        ArityCheck.beforeCast(6, block);
        Object result = ((ComposableFunction6) block).invoke(first, second, third, fourth, engine, param);
        RecomposeScopeRecord scope = engine.endGroup();
        if (scope != null) {
            scope.updateBlock = new RestartFourArgsLambda(this, first, second, third, fourth, flags, 0);
        }
        return result;
    }

    public final Object renderWithSixArgs(Object first, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Composer composer, int flags) {

        ComposerEngine engine = (ComposerEngine) composer;
        engine.startGroup(this.groupKey);
        trackScope(engine);
        int param = flags | (engine.changed(this) ? ComposeSupport.bitsForSlot(2, 7) : ComposeSupport.bitsForSlot(1, 7));
        Object block = this.block;
        ArityCheck.beforeCast(9, block);
        Object result = ((ComposableFunction9) block).invoke2(first, num, num2, num3, num4, num5, num6, engine, param);
        RecomposeScopeRecord scope = engine.endGroup();
        if (scope != null) {
            scope.updateBlock = new RestartSixArgsLambda(this, first, num, num2, num3, num4, num5, num6, flags);
        }
        return result;
    }


    public final void trackScope(Composer composer) {

        // Scopes are recorded only when forceRecompose is set; otherwise rendering leaves both
        // recomposeScope and scopes untouched.
        if (this.forceRecompose) {
            RecomposeScopeRecord scope = ((ComposerEngine) composer).currentScope();
            if (scope != null) {
                // Bit 1 is set on every scope seen here, before any replacement test.
                scope.flags |= 1;
                // A scope that canReplace accepts over recomposeScope takes its place, and the
                // list is not touched.
                if (ComposeSupport.canReplace(this.recomposeScope, scope)) {
                    this.recomposeScope = scope;
                    return;
                }
                ArrayList tracked = this.scopes;
                if (tracked == null) {
                    ArrayList created = new ArrayList();
                    this.scopes = created;
                    created.add(scope);
                    return;
                }
                int size = tracked.size();
                // The first list entry that canReplace accepts is overwritten; only when no entry
                // is accepted is the scope appended at the end.
                for (int i = 0; i < size; i++) {
                    if (ComposeSupport.canReplace((RecomposeScopeRecord) tracked.get(i), scope)) {
                        tracked.set(i, scope);
                        return;
                    }
                }
                tracked.add(scope);
            }
        }
    }



}
