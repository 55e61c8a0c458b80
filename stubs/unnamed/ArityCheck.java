package unnamed;

/**
 * Stand-in for Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity; hands on to it.
 */
public final class ArityCheck {
    private ArityCheck() {
    }

    public static void beforeCast(int arity, Object function) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
