package unnamed;

/**
 * Stand-in under this name for Compose's change list writer: the operations a pass queues.
 */
public final class gk0 {
    public final Changes b = new Changes();

    /** Realizes pending node moves before an operation; this stand-in keeps none pending. */
    public void d(boolean force) {
    }

    public static final class Changes {
        public final Operations a = new Operations();
    }

    public static final class Operations extends java.util.ArrayList<Object> {
        public void e0(Object operation) {
            add(operation);
        }
    }
}
