/*
 * Drives the photo-landscape wizard end to end: the main screen's menu launches the editor, the
 * editor starts an image picker, and the tests answer that picker with a PNG written to the cache
 * directory. The synthetic photos are blue sky with a coloured band, so assertions can check known
 * rows of the saved photo, the sky mask and the manifest in the landscape's folder. The wizard's
 * pages appear only after background work, so helpers find views by text prefix and wait with
 * Tasks.idleUntil, and Tasks.settle runs after every test. Several tests continue past the editor,
 * feeding its result back to the main screen to check what it shows.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.RsButton;

import unnamed.Tasks;

/**
 * Native graphics mode makes Bitmap and Canvas drawing produce real pixels, which the colour and
 * mask assertions depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class AuthorLandscapeTest {
    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    private MainActivity main;
    /**
     * Built from the exact intent the main screen started for a result, so its result can later be
     * handed back to main.
     */
    private AuthorLandscapeActivity editor;
    /**
     * The picker request the editor makes during setup; its intent is the key used to deliver the
     * picked photo or a cancellation.
     */
    private ShadowActivity.IntentForResult picker;

    @Before
    public void openTheEditorFromTheMenu() throws Exception {
        // The main screen is only built once the app's purge task has succeeded, so that work has
        // finished before the test starts.
        Tasks.idleUntil(() -> App.purgeTask.isSuccess());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.author_landscape_photo);
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        editor = Robolectric.buildActivity(AuthorLandscapeActivity.class, intent).setup().get();
        picker = shadowOf(editor).getNextStartedActivityForResult();
    }

    private File folder() {
        // Recomputed on every call rather than cached, so it follows whatever landscape id the
        // wizard holds at that moment.
        return new File(editor.getFilesDir(), "landscapes/" + editor.wizard.requireLandscapeId());
    }

    /**
     * Picks a photo of blue sky over green ground.
     */
    private void pickPhoto() throws Exception {
        // With a 40x30 photo and the band from row 15 to 30, rows 0 to 14 are sky and rows 15 to
        // 29 are green ground.
        pickPhoto(banded(40, 30, 15, 30, Color.rgb(30, 140, 30)));
    }

    /**
     * A photo of blue sky with a band of another colour across it, from row top to row bottom.
     */
    private static Bitmap banded(int width, int height, int top, int bottom, int colour) {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(100, 150, 250));
        // Clipping to rows top to bottom limits the second fill to the band; the rest keeps the
        // sky colour from the first fill.
        canvas.clipRect(0, top, width, bottom);
        canvas.drawColor(colour);
        return photo;
    }

    private void pickPhoto(Bitmap photo) throws Exception {
        File file = new File(editor.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the editor receives
            // exactly the drawn pixels.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static View findText(View view, String text) {
        // Matches on a prefix, so callers can pass the start of a longer label.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        // Depth-first search that returns the first match in child order; a view that is not a
        // group runs no iterations, and null means no match anywhere in the tree.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void clickWhenShown(String text) throws Exception {
        // The text may only appear after background work and posted UI updates, so the wait comes
        // before the lookup and the click.
        Tasks.idleUntil(() -> findText(editor.getWindow().getDecorView(), text) != null);
        findText(editor.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void aPickedPhotoLandsInANewLandscapeFolder() throws Exception {
        assertEquals(24, picker.requestCode);
        pickPhoto();
        Tasks.idleUntil(() -> new File(folder(), "photo.jpg").exists());
        assertTrue(new File(folder(), ".nomedia").exists());
        // Pixel (20, 25) lies in the green band. The colours are compared as numbers with a
        // tolerance, because the photo is stored as JPEG and its channels can shift slightly.
        assertEquals(Color.rgb(30, 140, 30), BitmapFactory.decodeFile(new File(folder(), "photo.jpg").getPath()).getPixel(20, 25), 0x30303);
    }

    @Test
    public void noImageGoesBack() {
        // A cancelled pick carries no data intent; the editor must finish and pass the
        // cancellation on to its caller.
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }

    @Test
    public void withoutANewIdTheAlertsOkPicksAgain() throws Exception {
        File landscapes = new File(editor.getFilesDir(), "landscapes");
        // File.delete only removes an empty directory or nothing at all, so if a previous
        // landscape folder were still there the next assertion would fail instead of the test
        // running on.
        landscapes.delete();
        // A plain file now occupies the landscapes path, so no landscape folder can be created
        // under it and getting a new id fails.
        assertTrue(landscapes.createNewFile());
        pickPhoto();
        ShadowLooper.idleMainLooper();
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("acquireNewId()", shadowOf(alert).getMessage());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the alert starts the picker again with the same request code 24 as the first
        // pick.
        assertEquals(24, shadowOf(editor).getNextStartedActivityForResult().requestCode);
    }

    private unnamed.SkyCutoutFragment cutOutTheSky() throws Exception {
        pickPhoto();
        clickWhenShown("Touch a colour of the sky to add it");
        // The cutout is the child fragment in the landscape edit slot of the editor's first
        // fragment; it is captured before Next is clicked and is returned to the caller.
        unnamed.SkyCutoutFragment cutout = (unnamed.SkyCutoutFragment) editor.getFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.landscape_edit_fragment);
        clickWhenShown("Next");
        return cutout;
    }

    private void touchStage(int action, float x, float y) {
        // Both the down time and the event time are 0, with no meta state; 100 ms of main-looper
        // time then lets delayed handlers react to the touch.
        editor.landscapeView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private void tapNext() {
        RsButton next = editor.wizard.screen.nextButton;
        // Taps the centre of the wizard's Next button, its position plus half its size on each
        // axis.
        LandscapeViewTest.tap(editor.landscapeView, next.getX() + next.getWidth() / 2, next.getY() + next.getHeight() / 2);
    }

    @Test
    public void theServersMaskIsSavedAndTheManifestMarksTheSky() throws Exception {
        unnamed.SkyCutoutFragment cutout = cutOutTheSky();
        // The mask bytes held by the view model must be the very bytes handed to the inference
        // task.
        org.junit.Assert.assertArrayEquals(cutout.viewModel.maskBytes, cutout.inferenceTask.params.maskBytes);
        Tasks.idleUntil(() -> new File(folder(), "mask.png").exists());
        Bitmap mask = BitmapFactory.decodeFile(new File(folder(), "mask.png").getPath());
        // In the default photo row 5 is sky and row 25 is ground, so the saved mask must be white
        // at one and black at the other.
        assertEquals(Color.WHITE, mask.getPixel(20, 5));
        assertEquals(Color.BLACK, mask.getPixel(20, 25));
        String manifest = new String(Files.readAllBytes(new File(folder(), "landscape.ywlj").toPath()), StandardCharsets.UTF_8);
        assertTrue(manifest, manifest.contains("\"wasSkyAutoMasked\":true"));
    }

    @Test
    public void panHidesItsHintAfterAPanAndItsControlsWhileTransforming() throws Exception {
        cutOutTheSky();
        Tasks.idleUntil(() -> editor.wizard.getMessageLabel().isVisible());
        assertEquals("Arrange the landscape on the screen\nZoom with your fingers", editor.wizard.getMessageLabel().getTextHolder().text);
        touchStage(MotionEvent.ACTION_DOWN, 100, 100);
        // Moving from (100, 100) to (130, 90) is a drag of 30 to the right, so the landscape nest
        // is expected at x = 30 exactly.
        touchStage(MotionEvent.ACTION_MOVE, 130, 90);
        assertFalse(editor.wizard.getMessageLabel().isVisible());
        assertFalse(editor.wizard.screen.getPrimaryControls().isVisible());
        assertEquals(30, editor.wizard.landscapeNest.getX(), 0);
        touchStage(MotionEvent.ACTION_UP, 130, 90);
        // Lifting the finger ends the transform, and the primary controls come back.
        assertTrue(editor.wizard.screen.getPrimaryControls().isVisible());
    }

    /**
     * Goes through the pan and preview pages and hands the editor's result to the main screen.
     */
    private void showTheNewLandscapeOnTheMainScreen() throws Exception {
        Tasks.idleUntil(() -> editor.wizard.getMessageLabel().isVisible());
        // The first tap leaves the editor open and the second finishes it, which is the end of the
        // preview.
        tapNext();
        assertFalse(editor.isFinishing());
        tapNext();
        assertTrue(editor.isFinishing());
        // The request intent is matched against the request main made for the editor, so the
        // editor's result code and intent reach main's result handling.
        shadowOf(main).receiveResult(new Intent(main, AuthorLandscapeActivity.class), shadowOf(editor).getResultCode(),
                shadowOf(editor).getResultIntent());
        assertEquals(editor.wizard.requireLandscapeId(), main.landscape.landscapeId);
        // Main must switch to the new landscape id and then finish loading its content before any
        // assertions on its layers.
        Tasks.idleUntil(() -> main.landscape.landscapeView.isContentLoaded);
    }

    @Test
    public void thePreviewsEndShowsTheNewLandscapeOnTheMainScreen() throws Exception {
        cutOutTheSky();
        showTheNewLandscapeOnTheMainScreen();
        Bitmap mask = main.landscape.landscapeView.dayLayer.maskTexture.image.bitmap;
        // Near the top of the texture the mask is opaque, and further down it is fully
        // transparent.
        assertEquals(255, Color.alpha(mask.getPixel(10, 2)));
        assertEquals(0, Color.alpha(mask.getPixel(10, 13)));
    }

    @Test
    public void aPhotoWithNoSkyEndsTheWizardWithTheLandscapeShown() throws Exception {
        // A single uniform colour with no sky-blue area, which leads the wizard to its
        // sky-not-found page.
        Bitmap overcast = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        overcast.eraseColor(Color.rgb(150, 140, 130));
        pickPhoto(overcast);
        clickWhenShown("The sky was not found");
        clickWhenShown("Next");
        showTheNewLandscapeOnTheMainScreen();
        // With no sky found, the landscape is still shown, and its day layer has no mask image at
        // all.
        assertNull(main.landscape.landscapeView.dayLayer.maskTexture.image);
    }

    @Test
    public void aTapOnTheLetterboxedPhotoKillsTheColourUnderTheFinger() throws Exception {
        // A 320x240 photo with an orange band across rows 0 to 15 at the top and blue below; the
        // photo view shows it letterboxed.
        pickPhoto(banded(320, 240, 0, 16, Color.rgb(250, 120, 60)));
        clickWhenShown("Touch a colour of the sky to add it");
        View status = findText(editor.getWindow().getDecorView(), "Touch a colour of the sky to add it");
        // The photo view is the second child of the same parent as the status text.
        ImageView photoView = (ImageView) ((ViewGroup) status.getParent()).getChildAt(1);
        float[] finger = {160, 4};
        // Maps the photo pixel (160, 4), inside the orange band, into view coordinates through the
        // image matrix, so the touch lands on that pixel despite the letterboxing and scaling.
        photoView.getImageMatrix().mapPoints(finger);
        photoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, finger[0], finger[1], 0));
        clickWhenShown("Next");
        byte[] bytes = editor.wizard.getMaskPng().bytes;
        Bitmap mask = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // After the tap, the mask is white at (160, 8) in the tapped band and black at (160, 200)
        // in the blue area below it.
        assertEquals(Color.WHITE, mask.getPixel(160, 8));
        assertEquals(Color.BLACK, mask.getPixel(160, 200));
    }
}
