/*
 * The single root of the options tree. Its constructor attaches the fixed child nodes, and every
 * invalidate from below ends here. A change schedules one save on the main looper, and startSave
 * writes the whole tree into one JSON object and hands it to a SaveTask. saveRequested merges
 * repeated changes into one pending save, isReading stops readJson from saving what it has just
 * loaded, and nothing is saved while file is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import yo.lib.mp.model.options.GameOptions;
import yo.lib.mp.model.options.LicenseOptions;
import yo.lib.mp.model.options.SoundOptions;
import yo.lib.mp.model.options.UiOptions;
import yo.lib.mp.model.options.UserWeatherOptions;

/**
 * Root of the options tree, kept in a JSON file. A change anywhere in the tree saves the file; a
 * change while a save runs queues one more save behind it.
 */
public final class Options extends OptionsBase {
    public static final Options serializer = new Options();
    public File file;
    public BaseTask saveTask;
    public boolean saveRequested;
    private boolean isReading;

    private Options() {
        super("options");
        addChild(UiOptions.INSTANCE);
        addChild(SoundOptions.INSTANCE);
        addChild(GameOptions.INSTANCE);
        addChild(LicenseOptions.INSTANCE);
        addChild(UserWeatherOptions.INSTANCE);
        addChild(OptionsState.INSTANCE);
    }

    @Override
    public void readJson(JsonObject json) {
        // The flag is reset in finally, so a failed read does not leave saving switched off.
        isReading = true;
        try {
            super.readJson(json);
        } finally {
            isReading = false;
        }
    }

    @Override
    public void invalidate() {
        if (isReading || file == null || saveRequested) {
            return;
        }
        // Setters invalidate before they store the new value: the save is taken on the next turn.
        saveRequested = true;
        if (saveTask == null) {
            // Posting instead of saving now lets a burst of changes collapse into a single save.
            new Handler(Looper.getMainLooper()).post(this::startSave);
        }
    }

    private void startSave() {
        // Cleared before the tree is written, so a change after this point asks for a new save.
        saveRequested = false;
        HashMap<String, JsonElement> json = new HashMap<>();
        writeJson(json);
        SaveTask task = new SaveTask(this, new JsonObject(json));
        task.onFinishSignal.addListener(new TaskEventHandler(this, 12));
        task.start();
        saveTask = task;
    }
}
