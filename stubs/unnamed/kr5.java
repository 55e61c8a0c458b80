package unnamed;

/**
 * Stand-in under this name for kotlin.Unit, as the obfuscated callers read it (kr5.a).
 */
public final class kr5 {
    public static final kr5 a = new kr5();

    private kr5() {
    }
}
