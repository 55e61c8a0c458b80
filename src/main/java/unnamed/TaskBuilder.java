/*
 * build returns a BaseTask for the caller to start.
 */
package unnamed;

/**
 * Builds a task for its caller to start.
 */
public interface TaskBuilder {
    BaseTask build();
}
