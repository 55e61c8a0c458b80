/*
 * Pairs a landscape view with a first-in, first-out queue of tasks that run when run is called.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What a landscape view gives its features: the view, and the queue of events that run on the
 * next frame.
 */
public final class FeatureContext {
    public final LandscapeView landscapeView;
    public final Events events = new Events();

    public FeatureContext(LandscapeView landscapeView) {
        this.landscapeView = landscapeView;
    }

    /**
     * Tasks posted to run later, in order, when the view runs them.
     */
    public static final class Events {
        private final ArrayList<Task> queue = new ArrayList<>();

        public void post(Task task) {
            queue.add(task);
        }

        public void run() {
            // Snapshot first, then clear, so tasks posted while running wait for the next run and
            // no task runs twice in one run.
            ArrayList<Task> tasks = new ArrayList<>(queue);
            queue.clear();
            for (Task task : tasks) {
                task.invoke();
            }
        }
    }
}
