/*
 * Tests IntValueState, which reads its "value" field from JSON, where the number arrives as a
 * string. The tests check that the state writes the value back in a form readFrom accepts, resets
 * to 0, and reads a value that cannot be parsed, or is absent, as 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

public final class IntValueStateTest {
    private static IntValueState read(String json) {
        IntValueState state = new IntValueState(0);
        state.readFrom(Json.Default.parseToJsonElement(json));
        return state;
    }

    @Test
    public void readsItsValueWritesItBackAndResetsToZero() {
        IntValueState state = read("{\"value\":\"12\"}");
        assertEquals(12, state.value);
        HashMap<String, JsonElement> json = new HashMap<>();
        state.writeTo(json);
        IntValueState copy = new IntValueState(0);
        // Round trip: the map filled by writeTo is wrapped in a JsonObject and read into a fresh
        // state, which must come out as 12.
        copy.readFrom(new JsonObject(json));
        assertEquals(12, copy.value);
        state.reset();
        assertEquals(0, state.value);
    }

    @Test
    public void aBadOrAbsentValueReadsAsZero() {
        // "x" cannot be parsed as an int and {} has no value field; both give 0 instead of
        // throwing.
        assertEquals(0, read("{\"value\":\"x\"}").value);
        assertEquals(0, read("{}").value);
    }
}
