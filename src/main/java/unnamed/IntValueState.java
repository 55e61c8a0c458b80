/*
 * Holds one int on top of StateBase and stores it as a "value" JSON field. writeTo adds the field
 * only when hasValue() allows it, and readFrom reads it back as a string. A missing element, a
 * missing field or unparsable text resets value to 0. For example, "12" gives 12 and "12a" gives
 * 0.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;

public final class IntValueState extends StateBase {
    public int value;

    public IntValueState(int kind) {
        super(kind);
    }

    @Override
    public final void reset() {
        // value is cleared before the base reset runs, so the base sees the zeroed value.
        value = 0;
        super.reset();
    }

    @Override
    public final void writeTo(Map map) {
        super.writeTo(map);
        if (hasValue()) {
            JsonFields.putInt(map, "value", value);
        }
    }

    @Override
    public final void readFrom(JsonElement jsonElement) {
        super.readFrom(jsonElement);
        if (jsonElement == null) {
            value = 0;
            return;
        }
        String string = JsonFields.getString(jsonElement, "value");
        if (string == null) {
            value = 0;
            return;
        }
        try {
            value = Integer.parseInt(string);
        } catch (NumberFormatException unused) {
            value = 0;
        }
    }

    @Override
    public final String toString() {
        // With no error only the number is shown. Otherwise the result is the number, then ",
        // error" with two trailing spaces, then the error text.
        String str = error;
        int i = value;
        if (str == null) {
            return String.valueOf(value);
        }
        return i + ", error  " + error;
    }
}
