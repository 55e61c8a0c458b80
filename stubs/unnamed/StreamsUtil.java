package unnamed;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import kotlin.io.ByteStreamsKt;
import kotlin.io.TextStreamsKt;

/**
 * Stand-in under this name for Kotlin's stream readers; hands on to kotlin.io.
 */
public final class StreamsUtil {
    private StreamsUtil() {
    }

    public static byte[] readBytes(InputStream stream) {
        return ByteStreamsKt.readBytes(stream);
    }

    public static String readText(InputStream stream) {
        return TextStreamsKt.readText(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }
}
