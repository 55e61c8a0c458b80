/*
 * Tests UrlContent reading through the storage access framework. Before each test, a folder that
 * holds landscape/landscape.ywlj is served by FolderDocumentsProvider under the authority
 * yo.test.documents. The tree URI of its root is the starting URL. The tests also check that
 * missing files and non-tree URIs come back as errors, that loadBytes closes its stream, and that
 * document trees count as available.
 */
package yo.lib.mp.model.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContext;
import unnamed.LoadResult;

@RunWith(RobolectricTestRunner.class)
public final class UrlContentTest {
    private static final String TREE_URL = DocumentsContract.buildTreeDocumentUri("yo.test.documents", "root").toString();

    @Before
    public void setUpTree() throws Exception {
        File folder = new File(AppContext.get().getCacheDir(), "tree");
        new File(folder, "landscape").mkdirs();
        Files.write(new File(folder, "landscape/landscape.ywlj").toPath(), "{\"name\":\"Park\"}".getBytes(StandardCharsets.UTF_8));
        FolderDocumentsProvider.folder = folder;
        // DocumentsProvider refuses to attach unless the provider is exported, grants URI
        // permissions and is protected by MANAGE_DOCUMENTS on both read and write. create then
        // attaches this info and runs onCreate.
        ProviderInfo info = new ProviderInfo();
        info.authority = "yo.test.documents";
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(info);
    }

    @Test
    public void readsATextFileInADocumentTree() {
        // The second argument is a path relative to the tree.
        LoadResult result = UrlContent.INSTANCE.loadTextFileAtContentUrl(TREE_URL, "landscape/landscape.ywlj");
        assertEquals("{\"name\":\"Park\"}", result.text);
        assertNull(result.error);
        // findFileInContentUrl resolves a single child by its name. landscape is a folder, so
        // isDirectory on its URI is true.
        assertTrue(UrlContent.INSTANCE.isDirectory(UrlContent.INSTANCE.findFileInContentUrl(DocumentsContract.buildTreeDocumentUri("yo.test.documents", "root"), "landscape").getUri().toString()));
    }

    @Test
    public void missingFileOrTreeComesBackAsAnError() {
        // A missing file gives null text and an error that names the path.
        LoadResult missingFile = UrlContent.INSTANCE.loadTextFileAtContentUrl(TREE_URL, "landscape/photo.jpg");
        assertNull(missingFile.text);
        assertEquals("Can't open file landscape/photo.jpg", missingFile.error.getMessage());
        // A plain document URI rather than a tree URI is refused with Can't open tree uri.
        LoadResult notATree = UrlContent.INSTANCE.loadTextFileAtContentUrl("content://yo.test.documents/document/root", "landscape.ywlj");
        assertEquals("Can't open tree uri", notATree.error.getMessage());
    }

    @Test
    public void loadedBytesCloseTheirStream() throws Exception {
        boolean[] closed = {false};
        Uri uri = Uri.parse("content://yo.test.documents/bytes");
        // close is overridden to record the call, so the test can see whether loadBytes closed the
        // stream after reading both bytes.
        shadowOf(AppContext.get().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2}) {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        assertArrayEquals(new byte[]{1, 2}, UrlContent.INSTANCE.loadBytes(uri));
        assertTrue(closed[0]);
    }

    @Test
    public void documentTreesAreUsableFromApi29() {
        // With document trees available, the landscape storage dir must still be a non-empty path.
        assertTrue(YoStorage.isSafAvailable());
        assertFalse(YoStorage.getLandscapeStorageAccess().landscapesDir.getPath().isEmpty());
    }
}
