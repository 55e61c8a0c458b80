package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * Stand-in under this name for Kotlin's KClass; b() hands on to its qualifiedName.
 */
public final class t90 {
    public final Class<?> a;

    public t90(Class<?> jClass) {
        a = jClass;
    }

    public final String b() {
        return Reflection.getOrCreateKotlinClass(a).getQualifiedName();
    }
}
