/*
 * Makes the GL view focusable by touch. Once the GL surface exists, it gives its TouchFocusable
 * the stage, activates it and syncs focus.
 */
package unnamed;

import android.content.Context;

/**
 * The app's GL landscape view. Its TouchFocusable starts working on the stage once the GL
 * surface exists.
 */
public class RenderSurfaceView extends AppGlSurfaceView implements ControlHost {
    public final TouchFocusable touchFocusable;

    public RenderSurfaceView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // This view is passed twice, both as the view and as the ControlHost it implements.
        touchFocusable = new TouchFocusable(this, this, "landscape");
    }

    @Override
    public void doGlSurfaceCreated() {
        // The handle is set only here, so the TouchFocusable has no stage until the GL surface has
        // been created.
        touchFocusable.handle = getStage();
        touchFocusable.active = true;
        touchFocusable.syncFocus();
    }
}
