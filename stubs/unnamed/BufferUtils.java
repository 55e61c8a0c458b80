package unnamed;

/**
 * Stand-in for the GL runtime's release of a native byte buffer. Here the bytes are a Java array,
 * which the garbage collector frees once it is dropped, so free has nothing to do.
 */
public final class BufferUtils {
    private BufferUtils() {
    }

    public static void free(byte[] bytes) {
    }
}
