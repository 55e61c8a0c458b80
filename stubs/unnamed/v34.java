package unnamed;

/**
 * Stand-in under this name for Kotlin's Reflection: a is getOrCreateKotlinClass.
 */
public final class v34 {
    private v34() {
    }

    public static t90 a(Class<?> jClass) {
        return new t90(jClass);
    }
}
