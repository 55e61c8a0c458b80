/*
 * Pairs a context with a document URI. It reads the MIME type and display name through content
 * resolver queries of one column each, and lists children through the tree's child-documents URI.
 * Every call queries the provider again, and nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * A document of a documents provider; a folder's children can be listed when its URI comes from
 * a document tree.
 */
public final class DocumentNode {
    private final Context context;
    private final Uri uri;

    public DocumentNode(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /**
     * Does the same as the constructor.
     */
    public static DocumentNode fromUri(Context context, Uri uri) {
        return new DocumentNode(context, uri);
    }

    public final Uri getUri() {
        return uri;
    }

    public final boolean isDirectory() {
        // The constant is compared first, so a null MIME type gives false instead of throwing.
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(queryText(uri, DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    final String getName() {
        return queryText(uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    final List<DocumentNode> listChildren() {
        // The document id is taken from this node's URI, and the children URI is built on this URI
        // as the tree URI.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<DocumentNode> children = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(childrenUri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null)) {
            // A null cursor gives an empty list; try-with-resources accepts a null resource and
            // skips closing it.
            while (cursor != null && cursor.moveToNext()) {
                // Child URIs are built on this node's URI, so each child carries the same tree and
                // can list its own children in turn.
                children.add(new DocumentNode(context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        }
        return children;
    }

    private String queryText(Uri documentUri, String column) {
        try (Cursor cursor = context.getContentResolver().query(documentUri, new String[]{column}, null, null)) {
            // Returns null when the provider gives no cursor or no row.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
