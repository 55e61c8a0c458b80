/*
 * Tests copies of serialization pieces. JsonFormat parses one JSON value through a TypeSerializer
 * and encodes it back compactly, and it rejects text after the value. A
 * ParameterizedTypeDescriptor names its entries and has equality and a hash; a ConditionalWriter
 * quotes and escapes a string only when told to.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

public final class SerializationCopiesTest {
    private final TypeSerializer serializer = new TypeSerializer(JsonElement.Companion.serializer());

    @Test
    public void jsonFormatParsesOneValueAndRejectsTrailingText() {
        // Leading and trailing spaces are accepted, and the "]" inside a string does not close the
        // array; encoding drops the spaces.
        JsonObject json = (JsonObject) JsonFormat.DEFAULT_FORMAT.parse(serializer, " {\"a\": [1, \"]\"]} ");
        assertEquals("{\"a\":[1,\"]\"]}", JsonFormat.DEFAULT_FORMAT.encode(serializer, json));
        try {
            JsonFormat.DEFAULT_FORMAT.parse(serializer, "{\"a\":1} x");
            fail();
        } catch (SerializationException e) {
            // The x after a complete object fails with a SerializationException that reports the
            // offset and the token found.
            assertEquals("Unexpected JSON token at offset 9: Expected EOF after parsing, but had x instead", e.getMessage());
        }
    }

    @Test
    public void enumDescriptorNamesItsEntries() {
        // The names array is created with the size given, 3 here, and filled in afterwards by the
        // arraycopy calls.
        ParameterizedTypeDescriptor color = new ParameterizedTypeDescriptor("Color", 3);
        ParameterizedTypeDescriptor same = new ParameterizedTypeDescriptor("Color", 3);
        String[] names = {"RED", "GREEN", "BLUE"};
        System.arraycopy(names, 0, color.names, 0, 3);
        System.arraycopy(names, 0, same.names, 0, 3);
        assertEquals("Color(RED, GREEN, BLUE)", color.toString());
        assertEquals("Color.GREEN", color.getElementDescriptor(1).getName());
        assertEquals(same, color);
        assertEquals(same.hashCode(), color.hashCode());
    }

    @Test
    public void unquotedWriterWritesStringsAsTheyAre() {
        JsonStringWriter writer = new JsonStringWriter(2, false);
        // A 4-char buffer is smaller than the 7 chars written below, so the writer has to go past
        // its starting buffer.
        writer.buffer = new char[4];
        // With true, the string is quoted and its inner quote escaped; with false, "c" is written
        // as it is.
        new ConditionalWriter(writer, true).printQuoted("a\"b");
        new ConditionalWriter(writer, false).printQuoted("c");
        assertEquals("\"a\\\"b\"c", writer.toString());
    }
}
