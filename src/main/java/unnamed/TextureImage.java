/*
 * Decodes image bytes into an Android Bitmap and records its size, then can scale it and later
 * free it. decode reads the bounds first, then decodes into a preallocated bitmap. If the image
 * cannot go into those pixels, it decodes in colour and draws grayscale from that. resize replaces
 * the bitmap, and dispose recycles it. Failures are thrown as RsError with id "outOfMemory" or
 * "decodeError".
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import rs.core.RsError;

/**
 * The pixels of a texture, decoded from an image file. Format 1 is grayscale, one byte a pixel.
 * Running out of memory fails with an RsError whose id is "outOfMemory".
 */
public final class TextureImage {
    public Bitmap bitmap;
    public int width;
    public int height;

    /**
     * Reads the image's size, allocates its pixels, then decodes the image into them.
     */
    public final void decode(int format, byte[] data) {
        // Format 1 maps to ALPHA_8, one byte per pixel; any other value maps to ARGB_8888.
        Bitmap.Config config = format == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled, and no pixels are
        // returned.
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // Unreadable data leaves the size at zero or below, so decoding is skipped and the method
        // ends in decodeError below.
        if (options.outWidth > 0 && options.outHeight > 0) {
            options.inJustDecodeBounds = false;
            options.inMutable = true;
            options.inPreferredConfig = config;
            try {
                Bitmap pixels = Bitmap.createBitmap(options.outWidth, options.outHeight, config);
                // Decoding into inBitmap reuses these pixels; BitmapFactory throws
                // IllegalArgumentException when the image cannot be decoded into them.
                options.inBitmap = pixels;
                try {
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                } catch (IllegalArgumentException e) {
                    // A colour image does not decode into grayscale pixels: it decodes in colour,
                    // and its luminance is drawn into them.
                    options.inBitmap = null;
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap colour = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                    if (colour != null) {
                        Paint paint = new Paint();
                        // In this 4x5 colour matrix the colour rows are all zero and the alpha row
                        // holds the luminance weights, so alpha = 0.299R + 0.587G + 0.114B, and
                        // ALPHA_8 keeps only that channel. White (255, 255, 255) gives 255, and
                        // pure red gives about 76.
                        paint.setColorFilter(new ColorMatrixColorFilter(new float[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0}));
                        new Canvas(pixels).drawBitmap(colour, 0, 0, paint);
                        // The colour copy is only a source, so it is recycled once drawn.
                        colour.recycle();
                        bitmap = pixels;
                    }
                }
            } catch (OutOfMemoryError e) {
                // Covers both the allocation and the decodes, so any of them running out of memory
                // gives the same RsError.
                throw new RsError("outOfMemory", "Out of memory", e.toString());
            }
        }
        // Reached when the bounds read failed or a decode returned null.
        if (bitmap == null) {
            throw new RsError("decodeError", "The image can't be decoded", null);
        }
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }

    /**
     * Scales the pixels to width x height; filter 0 takes the nearest pixel.
     */
    public final void resize(int width, int height, int filter) {
        Bitmap scaled;
        try {
            // A non-zero filter asks Android to filter while scaling; 0 picks the nearest pixels.
            scaled = Bitmap.createScaledBitmap(bitmap, width, height, filter != 0);
        } catch (OutOfMemoryError e) {
            throw new RsError("outOfMemory", "Out of memory", e.toString());
        }
        // createScaledBitmap can return the source itself when the size already matches, and
        // recycling it then would destroy the result.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        bitmap = scaled;
        // The fields take the requested size; for example, resize(64, 32, 0) sets 64 and 32.
        this.width = width;
        this.height = height;
    }

    public final void dispose() {
        // Clearing the field makes a second dispose do nothing.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
