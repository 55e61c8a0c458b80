package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in under this name for Kotlin's Function0; hands on to kotlin.jvm.functions.Function0 and
 * is the app's Task too.
 */
public interface gp1 extends Function0<Object>, Task {
    @Override
    Object invoke();
}
