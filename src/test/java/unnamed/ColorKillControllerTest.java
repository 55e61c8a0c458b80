/*
 * Runs ColorKillController on an 8 by 8 photo under Robolectric's native graphics mode, so bitmap
 * encoding and decoding really work. One test asks for two colours, one right after the other, and
 * checks that both end up as sky in the edited mask. The other checks that dispose leaves the
 * pending list empty once handler is null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ColorKillControllerTest {
    private final Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    private final ColorKillController controller = new ColorKillController(photo);

    @Test
    public void coloursKilledOneRightAfterAnotherAllTurnIntoSky() {
        // The whole photo is blue, with one green pixel at (2, 6) and one red pixel at (5, 1).
        new Canvas(photo).drawColor(Color.BLUE);
        photo.setPixel(2, 6, Color.GREEN);
        photo.setPixel(5, 1, Color.RED);
        ByteArrayOutputStream mask = new ByteArrayOutputStream();
        // A large mask keeps the worker on the first colour while the second is asked for.
        Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, mask);
        controller.setMask(mask.toByteArray());

        controller.killColor(Color.BLUE);
        controller.killColor(Color.GREEN);
        byte[] bytes = controller.getMaskBytes();
        Bitmap edited = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The mask is 512 by 512 over an 8 by 8 photo, so each photo pixel covers 64 mask pixels
        // per axis: photo (2, 6) maps to mask (128, 384).
        assertEquals(Color.WHITE, edited.getPixel(0, 0));
        assertEquals(Color.WHITE, edited.getPixel(2 * 64, 6 * 64));
        // Red was never killed, so its mask pixel keeps the blank mask's zero alpha.
        assertEquals(0, Color.alpha(edited.getPixel(5 * 64, 1 * 64)));
    }

    @Test
    public void disposeDropsTheColoursThatWaitForTheMask() throws Exception {
        controller.killColor(Color.BLUE);
        controller.dispose();
        // Waits until the controller has cleared handler before it reads pending.
        Tasks.idleUntil(() -> controller.handler == null);
        assertTrue(controller.pending.isEmpty());
    }
}
