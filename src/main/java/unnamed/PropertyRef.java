/*
 * Holds the owner class, name, getter signature and flags of one property; nothing is looked up by
 * reflection here.
 */
package unnamed;

/**
 * Names a delegated property: its owner class, name and getter signature.
 */
public final class PropertyRef implements PropertyAccessor {
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    public PropertyRef(Class<?> owner, String name, String signature, int flags) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
