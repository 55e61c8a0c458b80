/*
 * Holds the control list, the skin registry and the queue of controls waiting for layout. The
 * constructor files one skin entry under the key RsButton, and that entry's defaultStyle is
 * applied to a control; validateAllControls drains the queue.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The stage's controls: their focus list, skins, and the controls whose layout waits for the
 * deferred validation task.
 */
public final class UiManager {
    public final ControlList controlList = new ControlList();
    public DeferredTask validateTask;
    public ArrayList<ResizableControl> pendingControls;
    public SkinRegistry skins = new SkinRegistry();

    /**
     * Buttons get a 16 dp font, 8 dp padding, a blue skin and a lighter one while focused.
     */
    public UiManager() {
        SkinEntry button = new SkinEntry();
        button.defaultStyle = control -> {
            // Sizes are dp values multiplied by the screen density, so at density 2 the font is 32
            // and the padding 16.
            float density = ScreenDensity.get();
            // The cast assumes the control is an RsButton, matching the key the entry is filed
            // under.
            RsButton b = (RsButton) control;
            b.fontStyle = new FontStyle(16.0f * density);
            b.setPadding(8.0f * density);
            b.setDefaultSkin(new ColorSkin(0xFF3A6EA5));
            b.setFocusedSkin(new ColorSkin(0xFF7FB2E5));
        };
        skins.entries.put("RsButton", button);
    }

    /**
     * Lays out each pending control once, including controls queued meanwhile.
     */
    public void validateAllControls() {
        // Controls queued during a layout join the same list and are taken in turn; a null list
        // means nothing is pending.
        ArrayList<ResizableControl> pending = pendingControls;
        while (pending != null && !pending.isEmpty()) {
            // Taking from the front lays controls out in the order they were queued.
            ResizableControl control = pending.remove(0);
            control.restartLayout();
        }
    }
}
