/*
 * Saves a landscape that exists only in memory into its folder under the landscape storage dir. It
 * then checks every written file byte for byte: the manifest as landscape.ywlj, a .nomedia marker,
 * photo.jpg and mask.png.
 */
package yo.lib.mp.model.landscape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Tasks;

import yo.lib.mp.model.storage.YoStorage;

@RunWith(RobolectricTestRunner.class)
public final class SaveLandscapeToFolderTaskTest {
    @Test
    public void writesManifestNomediaPhotoAndMaskIntoTheLandscapeFolder() throws Exception {
        LandscapeInfo info = new LandscapeInfo("my_photo");
        info.setManifest(LandscapeManifest.parse("{\"name\":\"My photo\",\"type\":\"picture\"}"));
        // The task gets only the id, so the info with its manifest is registered under that id
        // first.
        LandscapeInfoCollection.put(info);
        SaveLandscapeToFolderTask task = new SaveLandscapeToFolderTask(new LandscapeDiskRepository(), "my_photo");
        task.setIncludeNomediaFile(true);
        task.setPhotoJpg(new byte[]{1, 2});
        task.setMaskPng(new byte[]{3});

        Tasks.finish(task);

        File folder = new File(YoStorage.getLandscapeStorageAccess().landscapesDir, "my_photo");
        // The written manifest must equal the parsed JSON exactly, including the order of its
        // keys.
        assertEquals("{\"name\":\"My photo\",\"type\":\"picture\"}", new String(Files.readAllBytes(new File(folder, "landscape.ywlj").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(folder, ".nomedia").exists());
        assertArrayEquals(new byte[]{1, 2}, Files.readAllBytes(new File(folder, "photo.jpg").toPath()));
        assertArrayEquals(new byte[]{3}, Files.readAllBytes(new File(folder, "mask.png").toPath()));
    }
}
