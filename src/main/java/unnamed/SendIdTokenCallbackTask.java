/*
 * doStart builds a JSON object of clientId, commenterToken and idProvider and sends it through
 * HttpJson.send with the CommentsServer base headers. It keeps the answer only if that answer is
 * an object. Any exception becomes an RsError instead, and done runs in either case, so the task
 * always completes.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import rs.core.RsError;
import yo.lib.mp.model.commento.CommentsServer;

/**
 * Posts an identity provider's id token, with the commenter token, to the comments server; json
 * is its answer.
 */
public final class SendIdTokenCallbackTask extends BaseTask {
    public final String clientId;
    public final String commenterToken;
    public final String idProvider;
    public JsonObject json;

    public SendIdTokenCallbackTask(String clientId, String commenterToken, String idProvider) {
        this.clientId = clientId;
        this.commenterToken = commenterToken;
        this.idProvider = idProvider;
    }

    @Override
    public void doStart() {
        // A LinkedHashMap keeps the three keys in the order they are put into the body.
        Map<String, JsonElement> body = new LinkedHashMap<>();
        body.put("clientId", JsonFactory.string(clientId));
        body.put("commenterToken", JsonFactory.string(commenterToken));
        body.put("idProvider", JsonFactory.string(idProvider));
        try {
            JsonElement answer = HttpJson.send(CommentsServer.INSTANCE.getIdTokenCallbackUrl(), CommentsServer.INSTANCE.buildBaseHeaders(), new JsonObject(body));
            // An answer that is not an object, such as an array, leaves json null without setting
            // an error.
            json = answer instanceof JsonObject ? (JsonObject) answer : null;
        } catch (Exception e) {
            // getMessage may be null, and String.valueOf then gives the text "null" as the error
            // message.
            error = new RsError("error", String.valueOf(e.getMessage()), null);
        }
        done();
    }
}
