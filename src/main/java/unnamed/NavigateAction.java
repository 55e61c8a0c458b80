/*
 * Builds an ACTION_VIEW intent for url and starts it from the app context; run reads source
 * nowhere.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens a url in the app that views it; source tells where the user asked for it.
 */
public final class NavigateAction implements Runnable {
    public final String url;
    public final int source;

    public NavigateAction(String url, int source) {
        this.url = url;
        this.source = source;
    }

    @Override
    public final void run() {
        // If no installed app can view the uri, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.get().startActivity(intent);
    }
}
