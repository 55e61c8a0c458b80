/*
 * Task that sends its JSON body with any headers to the URL during doStart. It stores the parsed
 * answer in json or an RsError in error, and marks itself done either way.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import rs.core.RsError;

/**
 * A POST of a JSON body to the comments server; json is the answer once the task succeeds.
 */
public final class CommentsRequest extends BaseTask {
    public final String url;
    public final JsonObject body;
    /**
     * Set by callers before the task starts; it is handed to HttpJson.send as it is.
     */
    public Map<String, String> headers;
    public JsonElement json;

    public CommentsRequest(String url, JsonObject body) {
        this.url = url;
        this.body = body;
    }

    @Override
    public void doStart() {
        try {
            // The send is made inside doStart, so the task's start does not return until the
            // answer or the failure comes.
            json = HttpJson.send(url, headers, body);
        } catch (Exception e) {
            // Any exception becomes an RsError carrying its message, and a null message turns into
            // the text "null".
            error = new RsError("error", String.valueOf(e.getMessage()), null);
        }
        // Called after both success and failure, so callers waiting for the task always hear that
        // it ended.
        done();
    }
}
