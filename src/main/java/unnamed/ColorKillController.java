/*
 * Changes the mask on a single worker thread. setMask decodes the PNG into a mutable bitmap, opens
 * ready, and replays any colours that were killed before. Each killColor closes ready and posts
 * two jobs on the worker: a pass over the pixels, then a ColorKillRunnable. getMaskBytes first
 * waits for the worker's queue to empty, then for ready. dispose posts one more ColorKillRunnable
 * of kind 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;

/**
 * The colour-kill tool of the sky cutout: killing a colour of the photo turns every mask pixel
 * whose photo pixel has a near colour into sky (white). The mask is edited and encoded as PNG on a
 * worker thread; maskBytes is ready again once ready opens. Colours killed before the mask
 * arrives wait in pending.
 */
public final class ColorKillController {
    /**
     * The limit on the summed per-channel difference below which a photo pixel counts as the
     * killed colour.
     */
    private static final int DISTANCE = 40;
    private final Bitmap photo;
    public Bitmap bitmap;
    public byte[] maskBytes;
    public final ConditionVariable ready = new ConditionVariable();
    public HandlerThread workerThread = new HandlerThread("ColorKillController");
    public Handler handler;
    public final ArrayList<Integer> pending = new ArrayList<>();

    public ColorKillController(Bitmap photo) {
        this.photo = photo;
        workerThread.start();
        handler = new Handler(workerThread.getLooper());
    }

    public final void setMask(byte[] maskPng) {
        maskBytes = maskPng;
        // copy(..., true) gives a mutable ARGB_8888 bitmap, which setPixel needs; the decoded
        // bitmap may be immutable.
        bitmap = BitmapFactory.decodeByteArray(maskPng, 0, maskPng.length).copy(Bitmap.Config.ARGB_8888, true);
        ready.open();
        // Colours queued before the mask came are killed now in their order, and pending is
        // cleared after that so each is killed once.
        for (int color : new ArrayList<>(pending)) {
            killColor(color);
        }
        pending.clear();
    }

    public final void killColor(int color) {
        if (bitmap == null) {
            pending.add(color);
            return;
        }
        // Closed before posting, so a ready.block() that comes after this call waits for the
        // worker instead of returning at once.
        ready.close();
        handler.post(() -> {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // The mask may be smaller than the photo, so each mask pixel reads the
                    // matching photo pixel; for a mask 100 wide and a photo 400 wide, x 10 reads
                    // photo x 40.
                    int pixel = photo.getPixel(x * photo.getWidth() / width, y * photo.getHeight() / height);
                    // For example, a photo pixel (100,150,200) and a colour (110,140,205) differ
                    // by 10+10+5 = 25, which is below 40, so the mask pixel turns white.
                    if (Math.abs(Color.red(pixel) - Color.red(color)) + Math.abs(Color.green(pixel) - Color.green(color))
                            + Math.abs(Color.blue(pixel) - Color.blue(color)) < DISTANCE) {
                        bitmap.setPixel(x, y, Color.WHITE);
                    }
                }
            }
        });
        // Posted after the pixel pass on the same looper, so it always runs after that pass ends.
        handler.post(new ColorKillRunnable(this, 0));
    }

    /**
     * The mask as PNG bytes, once the edits that were asked for are done: the worker has run every
     * kill and encoding posted before this call.
     */
    public final byte[] getMaskBytes() {
        ConditionVariable drained = new ConditionVariable();
        // A Handler runs its posts in order, so drained opens only after every job posted before
        // it has run.
        handler.post(drained::open);
        drained.block();
        ready.block();
        return maskBytes;
    }

    public final void dispose() {
        handler.post(new ColorKillRunnable(this, 1));
    }
}
