/*
 * Pairs one window's native controller with its GL window, so wizard and page code can reach both
 * the Android side and the GL stage through one object; both are fixed at construction.
 */
package yo.lib.mp.window;

import yo.app.AppNativeController;

/**
 * A window of the app: its Android side and its GL side.
 */
public final class AppWindow {
    private final AppNativeController nativeController;
    private final GlWindow glWindow;

    public AppWindow(AppNativeController nativeController, GlWindow glWindow) {
        this.nativeController = nativeController;
        this.glWindow = glWindow;
    }

    public final AppNativeController getNativeController() {
        return nativeController;
    }

    public final GlWindow getGlWindow() {
        return glWindow;
    }
}
