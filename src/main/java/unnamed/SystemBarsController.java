package unnamed;

import android.view.View;
import android.view.Window;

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
        // 0x2000 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        return (this.window.getDecorView().getSystemUiVisibility() & 0x2000) != 0x0;
    }

    @Override
    public final void setLightStatusBar(final boolean b) {
        if (b) {
            final Window window = this.window;
            // The light flag takes effect only when the window draws the system bar background and
            // the status bar is not translucent, so both window flags are set first.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            this.addSystemUiFlags(8192);
        }
        else {
            this.clearSystemUiFlags(8192);
        }
    }

    @Override
    public final void hide() {
        // the type mask is fixed to 8, so only the host's toggle is reached
        for (int i = 1; i <= 512; i <<= 1) {
            if ((8 & i) != 0x0) {
                if (i == 1) {
                    this.clearSystemUiFlags(4);
                    this.window.clearFlags(1024);
                }
                else if (i == 2) {
                    this.clearSystemUiFlags(2);
                }
                else if (i == 8) {
                    ((VisibilityToggle) this.host.toggle).hide();
                }
            }
        }
    }

    /**
     * Read-modify-write keeps every other system UI flag as it was.
     */
    public final void addSystemUiFlags(final int n) {
        final View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(n | decorView.getSystemUiVisibility());
    }

    /**
     * Clears only the given bits and leaves the rest of the visibility flags untouched.
     */
    public final void clearSystemUiFlags(final int n) {
        final View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(~n & decorView.getSystemUiVisibility());
    }
}
