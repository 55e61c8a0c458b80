/*
 * load applies the kept file at once if it exists, then downloads a fresh copy over that same
 * file; after a successful download it marks the file's usage for a day and applies it again.
 * invoke parses windSpeed and precipitation, makes this loader the shared weather source and
 * dispatches Weather.onSourceChange, to which every Weather responds by reading the getters.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.appdata.AppdataFileDownloadTask;
import yo.lib.mp.model.appdata.AppdataRepository;

/**
 * The current weather of a location, kept in the app data as weather/<location id>.json
 * ({"windSpeed":2.5,"precipitation":"rain"}): the kept copy is applied at once, then the weather
 * server's answer (GET http://<domain>/weather/current?location=<id>) once it is downloaded in its
 * place. The applied weather becomes the app's weather source, which the landscapes take.
 */
public final class WeatherLoader extends WeatherSource implements CacheLoadedAction {
    /**
     * A day: the kept weather stays in the app data that long after its last download.
     */
    private static final long CACHE_AGE_MS = 86_400_000;
    public final FileDownloadHost download = new FileDownloadHost();
    private final String locationId;
    private float windSpeed;
    private String precipitation = "no";

    public WeatherLoader(String locationId) {
        this.locationId = locationId;
    }

    public final void load() {
        String path = "weather/" + locationId + ".json";
        // The kept copy and the download target are the same file under the app's files directory,
        // so a finished download replaces the copy applied before.
        File file = new File(AppContext.get().getFilesDir(), "appdata/" + path);
        if (file.exists()) {
            download.resultFile = file;
            new MultiActionCallback(this, 15).invoke(null);
        }
        AppdataFileDownloadTask task = new AppdataFileDownloadTask("http://" + ServerConfig.getDomain() + "/weather/current?location=" + locationId, file);
        download.download(task);
        // The task finishes on a later turn of the main thread, after the download host has kept
        // its file.
        task.onFinishSignal.add((Task) () -> {
            if (task.isSuccess()) {
                // Each successful download renews the day for which the file is kept.
                new AppdataRepository().markFileUsage(path, CACHE_AGE_MS);
                invoke();
            }
            return null;
        });
    }

    /**
     * Applies the kept weather file.
     */
    @Override
    public void invoke() {
        try {
            JsonElement json = Json.Default.parseToJsonElement(new String(Files.readAllBytes(download.resultFile.toPath()), StandardCharsets.UTF_8));
            // windSpeed falls back to 0 when the field is missing.
            windSpeed = JsonFields.getFloat(json, "windSpeed", 0.0f);
            precipitation = JsonFields.getString(json, "precipitation");
            // The source is switched before the dispatch, because listeners read
            // SharedState.weather rather than the event.
            SharedState.weather = this;
            Weather.onSourceChange.dispatch(this);
        } catch (IOException e) {
            // A read failure is only logged; the earlier values and the shared source stay as they
            // were.
            MpLoggerKt.severe("Weather file not read: " + e);
        }
    }

    @Override
    public float getWindSpeed() {
        return windSpeed;
    }

    @Override
    public String getPrecipitation() {
        return precipitation;
    }
}
