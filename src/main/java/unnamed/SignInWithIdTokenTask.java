/*
 * A composite task that exchanges an identity provider's id token for a comments-server token.
 * doStart fails the task at once with Not signed in when there is no id token. Otherwise it adds a
 * JSON request to the server's token URL and starts the children. The request's finish goes to a
 * callback given this task.
 */
package unnamed;

import rs.core.RsError;
import yo.lib.mp.model.commento.CommentsServer;

/**
 * Signs in to the comments server with an identity provider's id token: the server's commenter
 * token for it, the id-token callback, then the commenter's profile.
 */
public final class SignInWithIdTokenTask extends CompositeTask {
    public final String clientId;
    public final String idProvider;
    private final String idToken;
    public String token;
    public Profile profile;

    public SignInWithIdTokenTask(String clientId, String idProvider, String idToken) {
        this.clientId = clientId;
        this.idProvider = idProvider;
        this.idToken = idToken;
    }

    @Override
    public void doStart() {
        if (idToken == null) {
            errorFinish(new RsError("error", "Not signed in", null));
            return;
        }
        JsonResult tokenTask = new JsonResult(CommentsServer.INSTANCE.buildTokenUrl(idProvider, idToken));
        // The callback is registered before add and doStart, so it is in place whenever the
        // request finishes.
        tokenTask.onFinishSignal.add(new TaskCallback(15, this, tokenTask));
        add(tokenTask);
        super.doStart();
    }
}
