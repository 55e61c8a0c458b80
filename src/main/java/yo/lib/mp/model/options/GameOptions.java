/*
 * Keeps game-related saved options in a "game" options node whose one child, "football", holds a
 * seen flag, a prize-granted flag and a high score. GameOptions and Football are singletons.
 * GameOptions' static block reads Football.INSTANCE, which runs Football's own static setup, and
 * registers it as the only child through addChild. Football reads its three values from JSON
 * through its setters and writes them back under the same keys.
 */
package yo.lib.mp.model.options;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import unnamed.OptionsBase;
import unnamed.JsonFields;

public final class GameOptions extends OptionsBase {
    public static final GameOptions INSTANCE = new GameOptions();
    private static final Football football;

    private GameOptions() {
        super("game");
    }

    static {
        Football instance = Football.INSTANCE;
        football = instance;
        INSTANCE.addChild(instance);
    }

    public final Football getFootball() {
        return football;
    }

    public static final class Football extends OptionsBase {
        public static final Football INSTANCE;
        /**
         * These three values are static, so one copy is shared by the class, and Football has only
         * the one INSTANCE anyway.
         */
        private static boolean isPrizeGranted;
        private static boolean isSeen;
        private static long highScore;

        private Football() {
            super("football");
        }

        @Override
        public void doReadJson(JsonObject json) {
            // Absent keys fall back to false, false and 0, so JSON without these keys resets the
            // state rather than keeping earlier values.
            this.setSeen(JsonFields.getBoolean(json, "seen", false));
            this.setPrizeGranted(JsonFields.getBoolean(json, "prizeGranted", false));
            this.setHighScore(JsonFields.getLong(json, "highScore", 0L));
        }

        @Override
        public void doWriteJson(Map<String, JsonElement> json) {
            JsonFields.putBoolean(json, "seen", isSeen);
            JsonFields.putBoolean(json, "prizeGranted", isPrizeGranted);
            JsonFields.putLong("highScore", highScore, json);
        }

        public final boolean isSeen() {
            return isSeen;
        }

        public final void setSeen(boolean value) {
            // The old value goes to invalidateOnChange before the field is overwritten, so it
            // compares previous against new; swapping these two lines would hand it the new value
            // twice.
            this.invalidateOnChange(isSeen, value);
            isSeen = value;
        }

        public final boolean isPrizeGranted() {
            return isPrizeGranted;
        }

        public final void setPrizeGranted(boolean value) {
            this.invalidateOnChange(isPrizeGranted, value);
            isPrizeGranted = value;
        }

        public final long getHighScore() {
            return highScore;
        }

        public final void setHighScore(long value) {
            this.invalidateOnChange(highScore, value);
            highScore = value;
        }

        static {
            Football instance = new Football();
            INSTANCE = instance;
        }
    }
}
