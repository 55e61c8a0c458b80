package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.internal.InternalJsonWriter;

/**
 * Stand-in for kotlinx.serialization's string writer: text gathers in buffer, which release()
 * hands back to CharBufferPool.
 */
public final class JsonStringWriter implements InternalJsonWriter {
    public char[] buffer;
    private int size;

    /**
     * Unlike the library's writer, which takes its array from the pool when made, buffer stays
     * null here until assigned.
     */
    public JsonStringWriter(int kind, boolean unused) {
    }

    @Override
    public void write(String text) {
        if (this.size + text.length() > this.buffer.length) {
            this.buffer = java.util.Arrays.copyOf(this.buffer, Math.max(this.buffer.length * 2, this.size + text.length()));
        }
        text.getChars(0, text.length(), this.buffer, this.size);
        this.size += text.length();
    }

    @Override
    public void writeQuoted(String text) {
        write(JsonElementKt.JsonPrimitive(text).toString());
    }

    @Override
    public void writeLong(long value) {
        write(String.valueOf(value));
    }

    @Override
    public void writeChar(char value) {
        write(String.valueOf(value));
    }

    @Override
    public String toString() {
        return new String(this.buffer, 0, this.size);
    }

    @Override
    public void release() {
        CharBufferPool.INSTANCE.release(this.buffer);
    }
}
