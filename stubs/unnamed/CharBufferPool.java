package unnamed;

/**
 * Stand-in for kotlinx.serialization's shared char array pool; keeps up to 16K chars of buffers.
 */
public final class CharBufferPool {
    public static final CharBufferPool INSTANCE = new CharBufferPool();
    public final BufferDeque arrays = new BufferDeque();
    public int size;

    public synchronized void release(char[] buffer) {
        if (this.size + buffer.length < 16384) {
            this.size += buffer.length;
            this.arrays.addLast(buffer);
        }
    }
}
