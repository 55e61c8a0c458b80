/*
 * Converts longs to and from decimal text; non-numeric text makes Long.parseLong throw
 * NumberFormatException.
 */
package unnamed;

/**
 * A long stored as a JSON string; a missing string reads as 0.
 */
public final class LongCodec {
    private LongCodec() {
    }

    public static long parseLong(String text) {
        return text == null ? 0L : Long.parseLong(text);
    }

    public static String formatLong(long value) {
        return Long.toString(value);
    }
}
