/*
 * Maps thread ids to Controller instances, guarding every map access with one shared lock object.
 * A thread registers under its Thread.getId() and later unregisters. currentController returns the
 * entry for the calling thread, or null when none exists. The main controller is a separate static
 * field that is assigned outside this class.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class ControllerRegistry {
    public static Controller mainController;

    public static final Controller currentController() {
        long id = Thread.currentThread().getId();
        synchronized (lock) {
            return (Controller) controllersByThread.get(id);
        }
    }

    /**
     * Throws an uninitialized-property exception when the main controller has not been assigned
     * yet.
     */
    public static Controller requireMainController() {
        Controller mainController = ControllerRegistry.mainController;
        if (mainController != null) {
            return mainController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainThreadController");
        throw null;
    }

    public static final void register(Controller controller, Thread serviceThread) {
        synchronized (lock) {
            controllersByThread.put(serviceThread.getId(), controller);
        }
    }

    public static final void unregister(Thread serviceThread) {
        synchronized (lock) {
            controllersByThread.remove(Long.valueOf(serviceThread.getId()));
        }
    }

    // Holds Thread::getId -> Controller
    public static final HashMap controllersByThread = new HashMap();
    /**
     * Guards controllersByThread, which is a plain HashMap and does no locking of its own.
     */
    public static final Object lock = new Object();
}
