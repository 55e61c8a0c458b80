/*
 * Passes url straight to JsonResult and adds no behavior of its own.
 */
package unnamed;

/**
 * Tells the comments server the Google sign-in callback of a commenter token.
 */
public final class SendGoogleCallbackTask extends JsonResult {
    public SendGoogleCallbackTask(String url) {
        super(url);
    }
}
