/*
 * Supplies GLSurfaceView with its EGL contexts. Creation asks for a client version 2 context.
 * Destruction first lets the render host release its work, then destroys the context.
 */
package unnamed;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Creates the GLES 2 context of a render host's view; the host releases its stage's GL work when
 * the context goes.
 */
public final class EglContextFactory implements GLSurfaceView.EGLContextFactory {
    /**
     * The EGL value for EGL_CONTEXT_CLIENT_VERSION, which EGL10 does not define.
     */
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    public final RenderHost host;

    public EglContextFactory(RenderHost host) {
        this.host = host;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        // The attributes are key-value pairs ended by EGL_NONE, and no shared context is passed.
        int[] attributes = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attributes);
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        // Release runs first, while the context still exists.
        host.release();
        egl.eglDestroyContext(display, context);
    }
}
