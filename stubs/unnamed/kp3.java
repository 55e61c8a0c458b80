package unnamed;

/**
 * Stand-in under this name for Compose's composition local map: local to provided value.
 */
public final class kp3 extends java.util.HashMap<Object, Object> {
}
