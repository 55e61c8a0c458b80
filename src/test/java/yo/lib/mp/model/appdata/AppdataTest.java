/*
 * Exercises the app data bookkeeping: rows that give each file path an expiration time, a task
 * that loads those rows, and a purge task that moves files out of the appdata folder in the files
 * dir into the appdata folder of the external cache. The app starts its own purge at launch and
 * all tests share one store, so test files are only written after a load has run.
 */
package yo.lib.mp.model.appdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppContext;
import unnamed.AppdataFileEntity;
import unnamed.DateUtils;
import unnamed.Tasks;

@RunWith(RobolectricTestRunner.class)
public final class AppdataTest {
    /**
     * Runs the load task to completion on the caller's side and returns the rows it read.
     */
    private static List<AppdataFileEntity> loadEntities() throws InterruptedException {
        LoadAppdataFileEntities task = new LoadAppdataFileEntities();
        Tasks.finish(task);
        return task.getEntities();
    }

    /**
     * Creates a file in the app data, once the purge that the app started at launch is over.
     */
    private static File appdataFile(String path) throws Exception {
        loadEntities();
        File file = new File(new File(AppContext.get().getFilesDir(), "appdata"), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
        return file;
    }

    @Test
    public void markingAFileKeepsOneRowWithItsLatestExpiration() throws Exception {
        AppdataRepository repository = new AppdataRepository();
        // The first path is recorded twice. The later markFileUsage replaces the fixed expiration
        // of 1000 ms, so the load must find two rows, not three.
        repository.setFileExpirationGmt("landscape/a.jpg", 1000L);
        repository.markFileUsage("landscape/a.jpg", AppdataRepository.LANDSCAPE_EXPIRATION_AGE_MS);
        repository.setFileExpirationGmt("texture/b.png", 2000L);

        List<AppdataFileEntity> entities = loadEntities();
        assertEquals(2, entities.size());
        // Row order is not assumed, so the row for a is picked by its path.
        AppdataFileEntity a = entities.get(0).filePath.equals("landscape/a.jpg") ? entities.get(0) : entities.get(1);
        long expiration = DateUtils.parseGmt(a.expirationGmt);
        // A one-minute tolerance covers the time between marking and this check: a mark at time T
        // gives T plus LANDSCAPE_EXPIRATION_AGE_MS, compared here with now plus the same age.
        assertTrue(Math.abs(DateUtils.now() + AppdataRepository.LANDSCAPE_EXPIRATION_AGE_MS - expiration) < 60000);
    }

    @Test
    public void purgeMovesExpiredAndUnrecordedFilesAndKeepsFreshOnes() throws Exception {
        // Four cases: old gets an expiration one second in the past, new gets a fresh one, stray
        // gets no row at all, and the .part file is a partial file beside new.
        File expired = appdataFile("landscape/old.jpg");
        File fresh = appdataFile("landscape/new.jpg");
        File stray = appdataFile("texture/stray.png");
        File partial = appdataFile("landscape/new.jpg.part");
        AppdataRepository repository = new AppdataRepository();
        repository.setFileExpirationGmt("landscape/old.jpg", DateUtils.now() - 1000L);
        repository.markFileUsage("landscape/new.jpg", AppdataRepository.TEXTURE_EXPIRATION_AGE_MS);

        Tasks.finish(new PurgeAppdataFilesTask());

        File cache = new File(AppContext.get().getExternalCacheDir(), "appdata");
        // Expired and unrecorded files are moved to the cache copy of their path. The fresh file
        // stays in place with no copy in the cache. The partial file is only checked to be gone.
        assertFalse(expired.exists());
        assertTrue(new File(cache, "landscape/old.jpg").exists());
        assertTrue(fresh.exists());
        assertFalse(new File(cache, "landscape/new.jpg").exists());
        assertFalse(stray.exists());
        assertTrue(new File(cache, "texture/stray.png").exists());
        assertFalse(partial.exists());
        // A file without a row is reported to the ErrorReporter tag with the message file entity
        // not found.
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").stream().anyMatch(log -> log.throwable.getMessage().equals("file entity not found")));
    }

    @Test
    public void purgeAllMovesFilesStillInUse() throws Exception {
        File fresh = appdataFile("landscape/new.jpg");
        new AppdataRepository().markFileUsage("landscape/new.jpg", AppdataRepository.LANDSCAPE_EXPIRATION_AGE_MS);
        PurgeAppdataFilesTask task = new PurgeAppdataFilesTask();
        // Purge-all moves even a file whose row is still fresh. In the previous test the same file
        // stays in place.
        task.setDebugPurgeAll(true);

        Tasks.finish(task);

        assertFalse(fresh.exists());
    }
}
