package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's owner snapshot observer: runs a block while observing reads for a scope.
 */
public final class SnapshotSet {
    public final Observer observer = new Observer();

    public static final class Observer {
        public final ArrayList scopes = new ArrayList();

        /**
         * Runs block; never calls onChanged, unlike Compose's observer.
         */
        public void observeReads(Object scope, Object onChanged, Object block) {
            scopes.add(scope);
            ((Task) block).invoke();
        }
    }
}
