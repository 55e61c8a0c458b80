/*
 * Parses a status that has task_id and status but no file_id, and expects parseJson to give null
 * rather than a partial status.
 */
package yo.lib.mp.model.server.ml;

import static org.junit.Assert.assertNull;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

public final class SkyMaskInferenceTaskStatusTest {
    @Test
    public void aStatusWithoutFileIdParsesToNull() {
        JsonObject json = (JsonObject) Json.Default.parseToJsonElement("{\"task_id\":7,\"status\":\"done\"}");
        assertNull(SkyMaskInferenceTaskStatus.Companion.parseJson(json));
    }
}
