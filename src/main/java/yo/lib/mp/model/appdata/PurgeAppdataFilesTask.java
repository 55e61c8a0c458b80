/*
 * Purges the app's files/appdata directory. It loads all expiration records, walks every file
 * under that directory, and for each file checks the first record that relates to it by path. A
 * file is queued when that record is a match or a folder above it and has expired, or when no
 * record relates to it at all. Queued relative paths go to a FileMoveTask that moves them into a
 * cache directory. Control runs from doStart to loadAppdataFileEntities, to onFileEntitiesReady,
 * to the FileMoveTask, and finally to onMoveFiles, which logs, cleans expiredEntities and calls
 * done().
 */
package yo.lib.mp.model.appdata;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import rs.core.MpLoggerKt;

import unnamed.AppVersion;
import unnamed.AppContext;
import unnamed.ArrayUtils;
import unnamed.AppdataFileEntity;
import unnamed.AsyncDispatchTask;
import unnamed.AsyncListener;
import unnamed.BaseTask;
import unnamed.DateUtils;
import unnamed.ErrorReporter;
import unnamed.FileMoveTask;
import unnamed.Preconditions;
import unnamed.StringsUtil;

public final class PurgeAppdataFilesTask extends BaseTask {
    /**
     * When true, every related record counts as expired, so any file with a record for itself or
     * for a folder above it is queued.
     */
    private boolean debugPurgeAll;
    /**
     * Set in onFileEntitiesReady from the records that caused purging. cleanExpiredEntities later
     * removes the entries whose time has passed.
     */
    private ArrayList<AppdataFileEntity> expiredEntities;
    /**
     * Completion handler for the FileMoveTask; both of its branches end this task with done().
     */
    private final AsyncListener onMoveFiles;

    public PurgeAppdataFilesTask() {
        this.onMoveFiles = new AsyncListener() {
            @Override
            public void onFinish(AsyncDispatchTask event) {
                event.getClass();

                BaseTask task = event.getTaskTarget();
                task.getClass();

                FileMoveTask moveTask = (FileMoveTask) task;
                String[] paths = moveTask.paths;
                boolean okCopyFiles = moveTask.okCopyFiles;
                // On a copy failure the path list is reported and the task ends without cleaning
                // expiredEntities.
                if (!okCopyFiles) {
                    String copiedFiles = Arrays.toString(paths);
                    ErrorReporter.putString("copiedFiles", copiedFiles);
                    ErrorReporter.report(new Exception("Failed to copy files"));
                    PurgeAppdataFilesTask.this.done();
                    return;
                }
                // isSuccess is only logged here; once the copy succeeded, cleanup runs whatever
                // this value is.
                boolean ok = moveTask.isSuccess();
                File srcDir = moveTask.srcDir;
                File dstDir = moveTask.dstDir;
                String pathsText = ArrayUtils.joinToString(paths, "\n", null, 62);

                MpLoggerKt.p(StringsKt.trimIndent("\n" +
                        "    PurgeAppdataFilesTask. Files moved, okCopyFiles=" + okCopyFiles + ", ok=" + ok + "\n" +
                        "    srcDir=" + srcDir + "\n" +
                        "    dstDir=" + dstDir + "\n" +
                        "    paths=" + pathsText + "\n" +
                        "    "));
                // Cleanup comes after the move and before done(), so a failed copy leaves the list
                // untouched.
                PurgeAppdataFilesTask.this.cleanExpiredEntities();
                PurgeAppdataFilesTask.this.done();
            }
        };
    }

    /**
     * Removes from expiredEntities each entity whose parsed expiration is strictly before now.
     * With expiration T, a now of T + 1 ms removes it and a now of exactly T keeps it. A null list
     * makes this a no-op, and only the in-memory list changes.
     */
    private void cleanExpiredEntities() {
        long currentTimeMs = DateUtils.now();
        if (this.expiredEntities != null) {
            Iterator<AppdataFileEntity> iter = this.expiredEntities.iterator();
            iter.getClass();

            while (iter.hasNext()) {
                AppdataFileEntity entity = iter.next();
                entity.getClass();

                if (currentTimeMs > DateUtils.parseGmt(entity.expirationGmt)) {
                    iter.remove();
                }
            }
        }
    }

    /**
     * Whether path is folder or lies beneath it: "landscape/a/b.jpg" is under "landscape/a", not
     * under "landscape/a.j".
     */
    private static boolean isUnder(String path, String folder) {
        return path.equals(folder) || StringsUtil.startsWith(path, folder.concat("/"), false);
    }

    /**
     * Adds every non-directory below parentDir to outFiles, recursing into subdirectories. The
     * filter is used only for its side effects and always returns false, so the array listFiles
     * returns is ignored. A directory that cannot be listed adds nothing.
     */
    private void deepCollectFiles(final File parentDir, final ArrayList<File> outFiles) {
        parentDir.listFiles((dir, name) -> {
            if (name == null) {
                return false;
            }
            File file = new File(dir, name);
            if (file.isDirectory()) {
                deepCollectFiles(file, outFiles);
            } else {
                outFiles.add(file);
            }
            return false;
        });
    }

    /**
     * Runs the record load as a separate task and continues in onFileEntitiesReady from its finish
     * callback. The callback reads the list from the same task object that doRun filled.
     */
    private void loadAppdataFileEntities() {
        LoadAppdataFileEntities task = new LoadAppdataFileEntities();
        task.onFinishCallback = new AsyncListener() {
            @Override
            public void onFinish(AsyncDispatchTask event) {
                event.getClass();

                List<AppdataFileEntity> list = task.getEntities();
                onFileEntitiesReady(list);
            }
        };
        task.start();
    }

    /**
     * Decides which files under files/appdata to move and starts the move. A single pathsList
     * collects relative paths across all files, and the move starts only when that list is
     * non-empty.
     */
    final void onFileEntitiesReady(List<AppdataFileEntity> entities) {
        Context context = AppContext.get();
        long currentTime = DateUtils.now();
        // Relative names are taken against this directory, so record paths are compared in the
        // form "landscape/a/b.jpg", not as absolute paths.
        File parentDir = new File(context.getFilesDir(), "appdata");
        ArrayList<File> outFiles = new ArrayList<>();
        deepCollectFiles(parentDir, outFiles);
        ArrayList<String> pathsList = new ArrayList<>();
        MpLoggerKt.p("Purging AppData files...");
        String parentPath = parentDir.getPath();
        for (File child : outFiles) {
            child.getClass();
            String childPath = child.getPath();
            childPath.getClass();
            parentPath.getClass();

            // Children are built from parentDir, so a mismatch breaks an invariant;
            // Preconditions.fail is called and the purge stops here.
            if (!StringsUtil.startsWith(childPath, parentPath, false)) {
                ErrorReporter.putString("path", childPath);
                ErrorReporter.putString("parentPath", parentPath);
                Preconditions.fail("path doesn't start with parentPath");
                return;
            }

            childPath = child.getPath();
            childPath.getClass();
            // Strips the parent path and its separator: parent /x/files/appdata and child
            // /x/files/appdata/landscape/a/b.jpg give landscape/a/b.jpg.
            String curPathName = childPath.substring(parentDir.getPath().length() + 1);
            // Starts true, so a related record keeps the file only when its expiration has not yet
            // passed.
            boolean toPurge = true;
            ArrayList<AppdataFileEntity> entitiesList = new ArrayList<>();
            Iterator<AppdataFileEntity> entities_iter = entities.iterator();
            entities_iter.getClass();
            boolean fileExistsInRecords = false;

            // Only the first record related to this path is taken into account
            while (entities_iter.hasNext()) {
                AppdataFileEntity entity = entities_iter.next();
                String entity_path = entity.filePath;

                // A record relates to the file when either path is the other or a folder above it,
                // so a directory record covers every file beneath it.
                if (!isUnder(curPathName, entity_path) && !isUnder(entity_path, curPathName)) {
                    continue;
                }

                long expirationGmtTimeMs = DateUtils.parseGmt(entity.expirationGmt);
                // Expired unless still valid; in debug mode everything counts as expired
                if (currentTime <= expirationGmtTimeMs) {
                    toPurge = false;
                }
                if (debugPurgeAll) {
                    toPurge = true;
                }

                // Only a record of the file or a folder above it decides purging. A record beneath
                // the file name just marks the file as known and keeps it.
                if (isUnder(curPathName, entity_path)) {
                    if (toPurge) {
                        entitiesList.add(entity);
                        MpLoggerKt.p(curPathName.concat(" expired"));
                        // A folder record covering the file queues the folder once rather than
                        // each file in it. Record landscape/a with files landscape/a/b.jpg and
                        // landscape/a/c.jpg queues landscape/a a single time.
                        if (StringsUtil.startsWith(curPathName, entity_path.concat("/"), false)) {
                            if (!pathsList.contains(entity_path)) {
                                pathsList.add(entity_path);
                            }
                        } else {
                            // An exact match queues the file itself.
                            pathsList.add(curPathName);
                        }
                    } else {
                        StringBuilder stringBuilder = new StringBuilder(curPathName);
                        stringBuilder.append(" expires in ");
                        // Time left in days: 129,600,000 ms remaining logs 1.5.
                        stringBuilder.append(((float) (expirationGmtTimeMs - currentTime)) / 86400000.0f);
                        stringBuilder.append(" days");
                        MpLoggerKt.p(stringBuilder.toString());
                    }
                }

                // Any related record, expired or not, ends the search for this file, so later
                // records are never looked at.
                fileExistsInRecords = true;
                break;
            }

            this.expiredEntities = entitiesList;

            if (fileExistsInRecords) {
                continue;
            }

            // A file with no related record is skipped when its own relative path is already
            // queued.
            if (pathsList.contains(curPathName)) {
                continue;
            }

            // A file that no record relates to is reported with its relative path and the install
            // version code, then queued too.
            ErrorReporter.putString("relativePath", curPathName);
            AppVersion.INSTANCE.getClass();
            ErrorReporter.putInt(AppVersion.getInstallVersionCode(), "installVersionCode");
            ErrorReporter.report(new Exception("file entity not found"));
            MpLoggerKt.p(curPathName.concat(" file missing in records"));
            pathsList.add(curPathName);
        }

        // With nothing queued the task finishes at once, with no move and no cleanup.
        if (pathsList.size() == 0) {
            MpLoggerKt.p("No files to purge. Done.");
            done();
            return;
        }

        File srcDir = new File(context.getFilesDir(), "appdata");
        File externalCacheDir = AppContext.get().getExternalCacheDir();
        // Without an external cache dir the files go to the internal cache's "appdata".
        File dstDir = new File(externalCacheDir != null ? externalCacheDir : context.getCacheDir(), "appdata");
        String[] pathsArray = pathsList.toArray(new String[0]);

        // Files are moved, not deleted. The queued paths are relative to files/appdata, the same
        // directory as srcDir, and onMoveFiles continues when the move finishes.
        FileMoveTask fileMoveTask = new FileMoveTask(srcDir, dstDir, pathsArray);
        fileMoveTask.onFinishCallback = onMoveFiles;
        fileMoveTask.start();
    }

    @Override
    public void doStart() {
        // Starting the task begins the chain with the record load.
        loadAppdataFileEntities();
    }

    public final boolean getDebugPurgeAll() {
        return this.debugPurgeAll;
    }

    /**
     * Read during onFileEntitiesReady, so the value has to be set before the records arrive to
     * affect the decisions.
     */
    public final void setDebugPurgeAll(boolean debugPurgeAll) {
        this.debugPurgeAll = debugPurgeAll;
    }
}
