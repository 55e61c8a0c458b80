/*
 * Shows, hides and restyles system bars for one Window by reading and rewriting its decor view's
 * system UI visibility bits and window flags. show and hide walk bit positions against a type mask
 * and act per matching bit, handing one bit to the host's toggle. The add and clear helpers read,
 * modify and write back, so bits they do not name survive.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SystemBarsController extends BaseBarsController {
    public final Window window;
    public final BarsHost host;

    public SystemBarsController(final Window window, final BarsHost host) {
        this.window = window;
        this.host = host;
    }

    @Override
    public final void show() {
        // the type mask is fixed to 8, so only the host's toggle is reached
        for (int i = 1; i <= 512; i <<= 1) {
            if ((8 & i) != 0x0) {
                if (i == 1) {
                    this.addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                else if (i == 2) {
                    this.addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                else if (i == 8) {
                    ((VisibilityToggle) this.host.toggle).show();
                }
            }
        }
    }

    @Override
    public final boolean isLightStatusBar() {
        // True when the decor view's light status bar bit is set, whatever the window flags are.
        return (this.window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0x0;
    }

    @Override
    public final void setLightStatusBar(final boolean light) {
        // Turning light on first clears translucent status and makes the window draw system bar
        // backgrounds, since the light flag only takes effect when the window draws the status bar
        // background itself. Turning it off clears just the light bit and leaves those window
        // flags as they are.
        if (light) {
            final Window window = this.window;
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        else {
            this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public final void hide() {
        // the type mask is fixed to 8, so only the host's toggle is reached
        for (int i = 1; i <= 512; i <<= 1) {
            if ((8 & i) != 0x0) {
                if (i == 1) {
                    this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                else if (i == 2) {
                    this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                else if (i == 8) {
                    ((VisibilityToggle) this.host.toggle).hide();
                }
            }
        }
    }

    public final void addSystemUiFlags(final int flags) {
        final View decorView = this.window.getDecorView();
        // OR keeps bits already set; for example, a current value of 0x4 plus 0x2000 gives 0x2004.
        decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
    }

    public final void clearSystemUiFlags(final int flags) {
        final View decorView = this.window.getDecorView();
        // AND with the complement drops only the given bits; 0x2004 cleared of 0x2000 leaves 0x4.
        decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
    }
}
