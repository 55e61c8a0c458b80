package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's LifecycleOwner and its Lifecycle: a stage that tells its observers each
 * change.
 */
public interface LifecycleHost {
    Lifecycle getLifecycle();

    final class Lifecycle {
        public LifecycleStage state = LifecycleStage.INITIALIZED;
        public final ArrayList<AttachObserver> observers = new ArrayList<>();

        public LifecycleStage getState() {
            return state;
        }

        public void addObserver(AttachObserver observer) {
            // Only stored here; AndroidX first brings a new observer up to the current state.
            observers.add(observer);
        }

        public void setState(LifecycleStage stage) {
            LifecycleStage from = state;
            state = stage;
            for (AttachObserver observer : new ArrayList<>(observers)) {
                observer.onStateChanged(from, stage);
            }
        }
    }
}
