/*
 * A progress task that copies every path, overwriting existing targets, and deletes the sources
 * only when all copies succeeded; any failure sets an RsError before done.
 */
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.io.OnErrorAction;

import rs.core.RsError;

/**
 * Moves files and folders, given by their paths, from srcDir to dstDir: copies them all, then
 * deletes the sources once every copy succeeded.
 */
public final class FileMoveTask extends ProgressTask {
    public final File srcDir;
    public final File dstDir;
    public final String[] paths;
    public boolean okCopyFiles;

    public FileMoveTask(File srcDir, File dstDir, String[] paths) {
        this.srcDir = srcDir;
        this.dstDir = dstDir;
        this.paths = paths;
    }

    @Override
    public void doStart() {
        totalUnits = paths.length;
        okCopyFiles = true;
        for (String path : paths) {
            // Using &= keeps the loop going after a failed copy, so later paths are still copied
            // but no source is deleted.
            okCopyFiles &= FilesKt.copyRecursively(new File(srcDir, path), new File(dstDir, path), true, (file, e) -> OnErrorAction.TERMINATE);
        }
        boolean success = okCopyFiles;
        if (okCopyFiles) {
            for (String path : paths) {
                success &= FilesKt.deleteRecursively(new File(srcDir, path));
                // Units count delete attempts: with 3 paths that all copy, units ends at 3, and
                // after any failed copy it stays 0.
                units++;
            }
        }
        if (!success) {
            error = new RsError("fileMoveError", "Failed to move files", srcDir + " -> " + dstDir);
        }
        done();
    }
}
