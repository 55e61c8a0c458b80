/*
 * Pairs the file id, used to fetch the mask, with the task id, used to poll the task. toString
 * prints both in the form "fileId=..., taskId=...".
 */
package yo.lib.mp.model.server.ml;

/**
 * The sky-mask server's names for an inference: the uploaded photo's file id and the task id.
 */
public final class InferenceTaskParams {
    public final String fileId;
    public final long taskId;

    public InferenceTaskParams(String fileId, long taskId) {
        this.fileId = fileId;
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        return "fileId=" + fileId + ", taskId=" + taskId;
    }
}
