/*
 * BaseTask that, on start, fetches a URL with HttpJson's GET and stores either the parsed JSON or
 * an RsError, then calls done.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

import rs.core.RsError;

/**
 * A task that downloads the JSON at a URL; its json is null until the task succeeds.
 */
public class JsonResult extends BaseTask {
    public final String url;
    protected JsonElement json;

    public JsonResult(String url) {
        this.url = url;
    }

    public final JsonElement getJson() {
        return json;
    }

    @Override
    public void doStart() {
        try {
            // Runs synchronously on the calling thread, so doStart blocks until the response
            // arrives.
            json = HttpJson.send(url, null, null);
        } catch (Exception e) {
            // json stays null on failure, and a null message becomes the text "null" through
            // String.valueOf.
            error = new RsError("error", String.valueOf(e.getMessage()), null);
        }
        // Called on both paths, so the task ends whether the fetch worked or not.
        done();
    }
}
