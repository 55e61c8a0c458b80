package unnamed;

/**
 * Stand-in under this name for Kotlin's ArrayDeque; hands on to java.util.ArrayDeque.
 */
public final class BufferDeque extends java.util.ArrayDeque {
}
