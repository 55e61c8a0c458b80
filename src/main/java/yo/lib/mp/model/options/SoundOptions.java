/*
 * Keeps one sound volume in the "sound" options node; it starts at VOLUME (0.5) and returns to 0.5
 * when the JSON has no "volume" key.
 */
package yo.lib.mp.model.options;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import unnamed.OptionsBase;
import unnamed.JsonFields;

public final class SoundOptions extends OptionsBase {
    public static final float VOLUME = 0.5F;
    public static final SoundOptions INSTANCE = new SoundOptions();
    private static float volume;

    private SoundOptions() {
        super("sound");
    }

    @Override
    public void doReadJson(JsonObject json) {
        this.setVolume(JsonFields.getFloat(json, "volume", VOLUME));
    }

    @Override
    public void doWriteJson(Map<String, JsonElement> json) {
        JsonFields.putFloat(json, "volume", volume);
    }

    public final float getVolume() {
        return volume;
    }

    public final void setVolume(float value) {
        // The old value goes to invalidateOnChange before the field is replaced, so it compares
        // previous against new.
        this.invalidateOnChange(volume, value);
        volume = value;
    }

    static {
        volume = VOLUME;
    }
}
