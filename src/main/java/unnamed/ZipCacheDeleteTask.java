package unnamed;

import java.io.File;

import rs.core.RsError;

import yo.lib.mp.model.landscape.LandscapeServer;

/**
 * Deletes the cached zip of a server landscape, so that its next load downloads it again.
 */
public final class ZipCacheDeleteTask extends BaseTask {
    public final String landscapeId;

    public ZipCacheDeleteTask(String landscapeId) {
        this.landscapeId = landscapeId;
    }

    @Override
    public void doStart() {
        File file = new File(LandscapeServer.resolveCachePath(LandscapeServer.parseShortId(landscapeId)));
        if (!file.delete() && file.exists()) {
            error = new RsError("deleteError", "Failed to delete the landscape cache", file.getPath());
        }
        done();
    }
}
