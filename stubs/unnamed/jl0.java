package unnamed;

/**
 * Stand-in under this name for Compose's layout node factory: each call makes a new node (its
 * properties by name).
 */
public final class jl0 implements gp1 {
    @Override
    public Object invoke() {
        return new java.util.HashMap<String, Object>();
    }
}
