/*
 * A composite task that signs in with a stored commenter token. doStart sends the token to the
 * server's self URL as a JSON body field named commenterToken, with the base headers, and starts
 * the request. When the request finishes, it is handed to a callback given this task.
 */
package unnamed;

import java.util.Collections;

import kotlinx.serialization.json.JsonObject;

import yo.lib.mp.model.commento.CommentsServer;

/**
 * Signs in to the comments server with a commenter token stored by an earlier sign-in: the
 * commenter's profile for it becomes the result.
 */
public final class SignWithCommenterTokenTask extends CompositeTask {
    public final String token;

    public SignWithCommenterTokenTask(String token) {
        this.token = token;
    }

    @Override
    public void doStart() {
        CommentsRequest request = new CommentsRequest(CommentsServer.INSTANCE.getSelfUrl(), new JsonObject(Collections.singletonMap("commenterToken", JsonFactory.string(token))));
        // The headers are set before the request is added and started, so it is sent with them.
        request.headers = CommentsServer.INSTANCE.buildBaseHeaders();
        request.onFinishSignal.add(new TaskCallback(9, this, request));
        add(request);
        super.doStart();
    }
}
