/*
 * Builds a tree's root node from a tree URI, and resolves a relative path below a folder one name
 * at a time by listing the children and matching their display names.
 */
package unnamed;

import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * Walks document trees.
 */
public final class DocumentFileUtil {
    private DocumentFileUtil() {
    }

    /**
     * The root folder of a document tree, or null when the URI names no tree.
     */
    public static DocumentNode fromTreeUri(Uri treeUri) {
        if (!DocumentsContract.isTreeUri(treeUri)) {
            return null;
        }
        // The tree's own document id names its root, so the root document URI is built from the
        // tree URI and that id.
        Uri rootUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
        return new DocumentNode(AppContext.get(), rootUri);
    }

    /**
     * The document at the slash-separated path below the folder, or null when a part of it is
     * missing.
     */
    public static DocumentNode findChild(DocumentNode folder, String path, boolean ignoreCase) {
        DocumentNode node = folder;
        // Example: "a/b.txt" looks for a, then for b.txt inside a. A leading or doubled slash
        // gives an empty part, which matches only a child with an empty name.
        for (String name : path.split("/")) {
            DocumentNode found = null;
            // Each level queries the provider again, so the cost grows with the path's depth and
            // the size of each folder.
            for (DocumentNode child : node.listChildren()) {
                String childName = child.getName();
                // When names repeat, the first match in listing order wins.
                if (ignoreCase ? name.equalsIgnoreCase(childName) : name.equals(childName)) {
                    found = child;
                    break;
                }
            }
            if (found == null) {
                return null;
            }
            node = found;
        }
        return node;
    }
}
