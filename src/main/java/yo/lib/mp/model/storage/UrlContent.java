/*
 * Reads content from Android content and document-tree URIs through the app context's
 * ContentResolver. The public methods resolve a tree URI plus a relative path to a DocumentNode,
 * then pass its URI to openStream. openStream turns each exception it catches into an RsError
 * inside a StreamResult. The loaders read the whole stream and close it afterwards: loadBytes
 * drops the error and returns null, while loadTextFileAtContentUrl carries the error in a
 * LoadResult.
 */
package yo.lib.mp.model.storage;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import rs.core.RsError;

import unnamed.AppContext;
import unnamed.DocumentFileUtil;
import unnamed.DocumentNode;
import unnamed.ErrorReporter;
import unnamed.LoadResult;
import unnamed.Localizer;
import unnamed.StreamsUtil;
import unnamed.StringsUtil;

public final class UrlContent {
    public static final UrlContent INSTANCE = new UrlContent();

    private UrlContent() {
    }

    // Failures are reported through the result's error instead of being thrown.
    private final StreamResult openStream(Uri uri) {
        Context context = AppContext.get();
        InputStream inputStream;
        RsError rsError;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            rsError = null;
        } catch (IllegalArgumentException e) {
            ErrorReporter.setTag("url", uri.toString());
            ErrorReporter.recordException(e);
            rsError = new RsError("error", Localizer.localize("Error"), e.getMessage());
            inputStream = null;
        } catch (SecurityException e) {
            String message = e.getMessage();
            // A SecurityException whose message contains "Permission Denial" becomes a
            // storageAccessDenied error, with the raw message in details. Any other
            // SecurityException, including one without a message, becomes a generic error.
            if (message != null && StringsUtil.contains(message, "Permission Denial", false)) {
                RsError accessError = new RsError("storageAccessDenied", Localizer.localize("Storage access denied"),
                        null);
                accessError.details = message;
                rsError = accessError;
            } else {
                rsError = new RsError("error", Localizer.localize("Error"), message);
            }
            inputStream = null;
        } catch (IOException e) {
            rsError = new RsError("error", Localizer.localize("Error"), e.getMessage());
            inputStream = null;
        } catch (IllegalStateException e) {
            rsError = new RsError("error", Localizer.localize("Error"), e.getMessage());
            inputStream = null;
        }
        // A resolver that returns a null stream without throwing yields a StreamResult whose
        // stream and error are both null.
        return inputStream == null ? new StreamResult(null, rsError) : new StreamResult(inputStream, null);
    }

    public final DocumentNode findFileInContentUrl(Uri contentUrl, String path) {
        DocumentNode tree = DocumentFileUtil.fromTreeUri(contentUrl);
        if (tree == null) {
            return null;
        }
        return DocumentFileUtil.findChild(tree, path, true);
    }

    public final boolean isDirectory(String url) {
        return DocumentNode.fromUri(AppContext.get(), Uri.parse(url)).isDirectory();
    }

    public final byte[] loadBytes(Uri locationUrl) throws IOException {
        InputStream inputStream = openStream(locationUrl).getStream();
        // Any failure to open, including a missing file, returns null here and its reason is lost.
        // Only read or close failures throw IOException.
        if (inputStream == null) {
            return null;
        }
        try {
            return StreamsUtil.readBytes(inputStream);
        } finally {
            inputStream.close();
        }
    }

    public final LoadResult loadTextFileAtContentUrl(String url, String path) {
        try {
            StreamResult result = openStreamForFileAtContentUrl(url, path);
            InputStream inputStream = result.getStream();
            // Opening failures, such as an unreadable tree URI or a missing child path, come back
            // as the LoadResult error instead of being thrown.
            if (inputStream == null) {
                return new LoadResult(null, result.getError());
            }
            String readText;
            try {
                readText = StreamsUtil.readText(inputStream);
            } finally {
                inputStream.close();
            }
            return new LoadResult(readText, null);
        } catch (Throwable thrown) {
            // Checked exceptions from reading or closing propagate unchanged, even though the
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final StreamResult openStreamForFileAtContentUrl(Uri contentUrl, String path) {
        DocumentNode tree = DocumentFileUtil.fromTreeUri(contentUrl);
        if (tree == null) {
            // Lookup failures carry fixed messages. A missing child includes the requested path,
            // for example "Can't open file data/x.json".
            return StreamResult.Companion.error("Can't open tree uri");
        }
        DocumentNode file = DocumentFileUtil.findChild(tree, path, true);
        if (file == null) {
            return StreamResult.Companion.error("Can't open file " + path);
        }
        Uri uri = file.getUri();
        return openStream(uri);
    }

    public final StreamResult openStreamForFileAtContentUrl(String url, String path) {
        Uri uri = Uri.parse(url);
        return openStreamForFileAtContentUrl(uri, path);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
