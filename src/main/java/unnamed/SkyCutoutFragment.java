/*
 * A fragment that builds its own layout in code: a status line, the photo filling the spare
 * height, and Back and Next buttons. Callers wait for readySignal, fired from onViewCreated, and
 * then call setup. setup decodes the photo, makes a ColorKillController for it, and either loads
 * the given mask or starts a server task whose finish calls onMaskReceived. Touches on the photo
 * pass a pixel colour to the controller. Both buttons go through close, which pops the back stack,
 * disposes the controller and reports the action and mask to the callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

import yo.app.AppNativeController;
import yo.lib.mp.model.server.ml.SkyMaskInferenceServerTask;
import yo.lib.mp.window.edit.SkyCutoutViewModel;

/**
 * The sky cutout editor: shows the photo, gets its sky mask from the sky-mask server when there
 * is none yet, and lets the user add to the sky with the colour-kill tool by touching a colour of
 * the photo. Next hands on the mask (null when the server found none) once it is there, Back goes
 * back; both close the editor. readySignal fires once its views stand.
 */
public final class SkyCutoutFragment extends Fragment {
    public final EventSignal readySignal = new EventSignal(false);
    private Function2<Object, Object, Object> callback;
    private ColorKillController colorKill;
    private TextView status;
    private ImageView photoView;
    private Bitmap photo;
    public SkyMaskInferenceServerTask inferenceTask;
    public final SkyCutoutViewModel viewModel = new SkyCutoutViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFF202020);
        status = new TextView(inflater.getContext());
        status.setTextColor(0xFFFFFFFF);
        photoView = new ImageView(inflater.getContext());
        photoView.setAdjustViewBounds(true);
        // Touches on the photo are routed to onPhotoTouch, which consumes them.
        photoView.setOnTouchListener(this::onPhotoTouch);
        Button back = new Button(inflater.getContext());
        back.setText(Localizer.localize("Back"));
        back.setOnClickListener(view -> close(EditAction.BACK, null));
        Button next = new Button(inflater.getContext());
        next.setText(Localizer.localize("Next"));
        next.setOnClickListener(view -> {
            // While the sky is being found there is no mask yet: Next does nothing until it is there.
            if (colorKill == null || colorKill.bitmap != null) {
                // colorKill is null only after a failed search, so Next then reports a null mask;
                // otherwise the mask bytes are taken from the controller.
                close(EditAction.NEXT, colorKill == null ? null : new ImageBytes(colorKill.getMaskBytes()));
            }
        });
        root.addView(status);
        // A height of 0 with weight 1 makes the photo take whatever height the status line and
        // buttons leave.
        root.addView(photoView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(back);
        root.addView(next);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fired once the view exists, because setup writes to photoView and status, which
        // onCreateView creates.
        readySignal.dispatch();
    }

    /**
     * Shows the photo and edits the given mask, or the one the sky-mask server makes of the photo.
     */
    public final void setup(String landscapeId, ImageBytes photoJpg, ImageBytes maskPng, Function2<Object, Object, Object> callback, AppNativeController controller) {
        this.callback = callback;
        // The whole byte array is decoded into a bitmap that is kept for pixel lookups on touch.
        photo = BitmapFactory.decodeByteArray(photoJpg.bytes, 0, photoJpg.bytes.length);
        photoView.setImageBitmap(photo);
        colorKill = new ColorKillController(photo);
        // A given mask is used as it is and no server request is made; the status line then stays
        // empty.
        if (maskPng != null) {
            colorKill.setMask(maskPng.bytes);
            return;
        }
        status.setText(Localizer.localize("Finding the sky..."));
        // The task is kept in a field so that onMaskReceived can show its result when no mask
        // comes back.
        inferenceTask = viewModel.requestMask(photoJpg.bytes);
        // The listener is added before start, so the finish is not missed.
        inferenceTask.onFinishSignal.addListener(event -> onMaskReceived());
        inferenceTask.start();
    }

    private void onMaskReceived() {
        byte[] mask = viewModel.maskBytes;
        // With no mask, the status shows the task's result, and the controller is disposed and
        // dropped; this ends touch handling and makes Next report null.
        if (mask == null) {
            status.setText(Localizer.localize("The sky was not found") + ": " + inferenceTask.result);
            colorKill.dispose();
            colorKill = null;
            return;
        }
        status.setText(Localizer.localize("Touch a colour of the sky to add it"));
        colorKill.setMask(mask);
    }

    private boolean onPhotoTouch(View view, MotionEvent event) {
        // Only the finger lifting picks a colour. Every event is consumed by returning true, and
        // touches are ignored when there is no controller or before layout.
        if (event.getAction() != MotionEvent.ACTION_UP || colorKill == null || photoView.getWidth() == 0) {
            return true;
        }
        // The photo is drawn letterboxed: the tap is mapped back through the view's image matrix.
        Matrix toPhoto = new Matrix();
        // For example, with the photo scaled by 0.5 and shifted 100 px down, a tap at y 300 maps
        // to photo y (300 − 100) / 0.5 = 400.
        photoView.getImageMatrix().invert(toPhoto);
        float[] point = {event.getX(), event.getY()};
        toPhoto.mapPoints(point);
        // Taps in the letterbox bands map outside the photo and are skipped; coordinates are
        // truncated to whole pixels.
        if (point[0] >= 0 && point[1] >= 0 && point[0] < photo.getWidth() && point[1] < photo.getHeight()) {
            colorKill.killColor(photo.getPixel((int) point[0], (int) point[1]));
        }
        return true;
    }

    private void close(EditAction action, ImageBytes mask) {
        // The back stack is popped first, then the controller is disposed, and the callback gets
        // the action with the mask, which is null for Back.
        getFragmentManager().popBackStack();
        if (colorKill != null) {
            colorKill.dispose();
        }
        callback.invoke(action, mask);
    }
}
