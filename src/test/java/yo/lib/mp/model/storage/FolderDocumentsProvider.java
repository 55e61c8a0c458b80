/*
 * Makes a local folder reachable as documents in tests. The static folder is set before the
 * provider is created, file() turns document ids into files, and rows are built for a single
 * document or for the children of a folder. Files are only ever opened read-only.
 */
package yo.lib.mp.model.storage;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A documents provider over a folder, for tests: a document id is the path below the folder,
 * "root" being the folder itself.
 */
public final class FolderDocumentsProvider extends DocumentsProvider {
    /**
     * Shared by every instance. It must be set before the first query, because nothing here checks
     * it.
     */
    public static File folder;

    private static File file(String documentId) {
        // Takes "root" or ids that begin with "root/". For example, "root/landscape/x" maps to
        // folder/landscape/x once substring strips the five characters of "root/".
        return documentId.equals("root") ? folder : new File(folder, documentId.substring("root/".length()));
    }

    private static void addRow(MatrixCursor cursor, String documentId) {
        File file = file(documentId);
        cursor.newRow()
                .add(Document.COLUMN_DOCUMENT_ID, documentId)
                .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "text/plain");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        // No roots are listed; tests reach documents through a tree URI that names root directly.
        return new MatrixCursor(new String[0]);
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) {
        MatrixCursor cursor = new MatrixCursor(projection);
        addRow(cursor, documentId);
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String name : file(parentDocumentId).list()) {
            // Child ids are the parent id, a slash and the name, so they keep the root/ prefix
            // that file() expects.
            addRow(cursor, parentDocumentId + "/" + name);
        }
        return cursor;
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        // Decides whether one document is a descendant by comparing id prefixes only.
        return documentId.startsWith(parentDocumentId + "/");
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        // The mode argument is ignored; the file is always opened read-only.
        return ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.MODE_READ_ONLY);
    }
}
