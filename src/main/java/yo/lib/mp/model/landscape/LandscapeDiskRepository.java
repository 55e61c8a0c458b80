/*
 * Maps each landscape id to a folder under the landscapes directory that YoStorage supplies,
 * resolving that directory again on each call. Reading is immediate and may throw IOException.
 * Writing returns a task that does its work only when started, and acquireNewId likewise hands out
 * a task that picks a new folder.
 */
package yo.lib.mp.model.landscape;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.BaseTask;

import yo.lib.mp.model.storage.YoStorage;

/**
 * Landscape folders in the app's landscape storage, one folder a landscape id.
 */
public final class LandscapeDiskRepository {
    public final AcquireNewLandscapeIdTask acquireNewId() {
        return new AcquireNewLandscapeIdTask(YoStorage.getLandscapeStorageAccess().landscapesDir);
    }

    /**
     * The bytes of a file of a landscape that has a folder here, or null when it has none.
     */
    public final byte[] readFile(String landscapeId, String name) throws IOException {
        File folder = new File(YoStorage.getLandscapeStorageAccess().landscapesDir, landscapeId);
        // Only the folder is checked: if the folder exists but the named file does not,
        // Files.readAllBytes throws NoSuchFileException instead of returning null.
        return folder.isDirectory() ? Files.readAllBytes(new File(folder, name).toPath()) : null;
    }

    public final BaseTask saveFile(String landscapeId, String name, String text) {
        // Encodes the text as UTF-8 and tags it text/plain; note that the argument order differs
        // from the byte overload.
        return saveFile(landscapeId, text.getBytes(StandardCharsets.UTF_8), name, "text/plain");
    }

    /**
     * A task that writes the bytes to the named file in the landscape's folder. The mime type is
     * for document providers; a plain folder does not keep it.
     */
    public final BaseTask saveFile(String landscapeId, byte[] bytes, String name, String mimeType) {
        // The target path is fixed when the task is built, not when it starts.
        File file = new File(new File(YoStorage.getLandscapeStorageAccess().landscapesDir, landscapeId), name);
        return new BaseTask() {
            @Override
            public void doStart() {
                try {
                    // Creates the landscape folder first so a write to a new id does not fail; the
                    // result is ignored because mkdirs also returns false for a folder that
                    // already exists.
                    file.getParentFile().mkdirs();
                    Files.write(file.toPath(), bytes);
                } catch (IOException e) {
                    // An I/O failure leaves doStart as an unchecked exception, so done() is not
                    // reached.
                    throw new RuntimeException(e);
                }
                done();
            }
        };
    }
}
