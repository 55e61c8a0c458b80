/*
 * Runs one of two jobs against a shared ColorKillController, chosen by kind. Kind 0 encodes the
 * controller's bitmap as PNG bytes into maskBytes and then opens ready. Any other kind tears down
 * the controller's worker thread, handler, bitmap and pending list. Both jobs read and write the
 * controller's fields directly, so teardown must not run before compression has finished with the
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class ColorKillRunnable implements Runnable {
    public final int kind;
    public final ColorKillController owner;

    public ColorKillRunnable(ColorKillController controller, int kind) {
        this.kind = kind;
        this.owner = controller;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Compress the mask bitmap to PNG bytes and signal completion
                FloatCompare.log("ColorKillController", "compressMask: ...");
                long compressStart = System.currentTimeMillis();
                ByteArrayOutputStream pngStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect. ready opens only after
                // maskBytes is assigned, so a thread blocked on it sees the finished bytes.
                owner.bitmap.compress(Bitmap.CompressFormat.PNG, 100, pngStream);
                owner.maskBytes = pngStream.toByteArray();
                FloatCompare.log("ColorKillController", "compressMask: finished in %d ms", Long.valueOf(System.currentTimeMillis() - compressStart));
                owner.ready.open();
                return;
            default:
                // Release the worker thread, handler and bitmap
                owner.workerThread.getLooper().quit();
                owner.workerThread = null;
                owner.handler.getClass();
                owner.handler = null;
                Disposer.dispose(owner.bitmap);
                owner.bitmap = null;
                ArrayList pendingItems = owner.pending;
                if (!pendingItems.isEmpty()) {
                    pendingItems.clear();
                    return;
                }
                return;
        }
    }
}
