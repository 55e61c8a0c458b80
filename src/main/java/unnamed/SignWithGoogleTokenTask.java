/*
 * A result task that takes the signed-in Google account's id token and asks the comments server
 * for a token, with google as the provider. With no signed-in account it fails at once with Not
 * signed in. Otherwise the request's finish goes to a callback given this task, and the request is
 * added before super.doStart starts it.
 */
package unnamed;

import rs.core.RsError;
import yo.lib.mp.model.commento.CommentsServer;
import yo.lib.mp.model.commento.GoogleSignIn;

/**
 * Signs in to the comments server with the Google account that is signed in: the server's
 * commenter token for the account's id token, the Google callback, then the commenter's profile.
 */
public final class SignWithGoogleTokenTask extends ResultTask {
    public SignWithGoogleTokenTask(String authSource) {
        this.authSource = authSource;
    }

    @Override
    public void doStart() {
        String idToken = GoogleSignIn.getIdToken();
        if (idToken == null) {
            errorFinish(new RsError("error", "Not signed in", null));
            return;
        }
        JsonResult tokenTask = new JsonResult(CommentsServer.INSTANCE.buildTokenUrl("google", idToken));
        tokenTask.onFinishSignal.add(new TaskCallback(12, this, tokenTask));
        add(tokenTask);
        super.doStart();
    }
}
