/*
 * doStart does nothing, so the task stays open until some other code calls done().
 */
package unnamed;

/**
 * A task that its owner finishes by calling done(), after setting error when it failed.
 */
public final class ManualTask extends BaseTask {
    @Override
    public void doStart() {
    }
}
