/*
 * start stores the host and sets running before the doStart hook runs, and stop clears running
 * before doFinish. done and finish forward to the host, so they need a start to have set it first.
 */
package yo.lib.mp.window.edit;

import rs.core.RsError;

/**
 * A page of the landscape wizard: runs from its start until the wizard moves on or back.
 */
public abstract class WizardPage {
    /**
     * Null before the first start; done and finish dereference it.
     */
    private AuthorLandscapeWizard host;
    private boolean running;

    public final AuthorLandscapeWizard getHost() {
        return host;
    }

    public final boolean isRunning() {
        return running;
    }

    void start(AuthorLandscapeWizard host) {
        this.host = host;
        // Set before doStart, so if the hook ends the wizard, finish sees the page as running and
        // stops it.
        running = true;
        doStart();
    }

    void stop() {
        running = false;
        doFinish();
    }

    public void doStart() {
    }

    public void doFinish() {
    }

    /**
     * The page is done: the wizard goes on to the next page.
     */
    public final void done() {
        host.onPageDone(this);
    }

    /**
     * Ends the wizard with the error.
     */
    public final void finish(RsError error) {
        host.finish(error);
    }
}
