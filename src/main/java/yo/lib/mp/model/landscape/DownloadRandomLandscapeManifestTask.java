/*
 * Runs synchronously inside doStart. It picks a random short id, loads and registers that
 * landscape's info through LandscapeServer, and stores the resulting full id before calling
 * done().
 */
package yo.lib.mp.model.landscape;

import unnamed.BaseTask;

/**
 * Asks the landscape server for a landscape picked at random and keeps it in
 * LandscapeInfoCollection; landscapeId is set once the task is done.
 */
public final class DownloadRandomLandscapeManifestTask extends BaseTask {
    public String landscapeId;

    @Override
    public void doStart() {
        landscapeId = LandscapeServer.loadLandscapeInfo(RemoteLandscapeServer.randomShortId()).getId();
        done();
    }
}
