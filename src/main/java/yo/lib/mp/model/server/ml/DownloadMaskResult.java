/*
 * Holds the outcome of a sky mask download: the mask bytes, a task status, or neither. Both fields
 * start null and are set only through the setters, and toString reports whichever one is present.
 */
package yo.lib.mp.model.server.ml;

import unnamed.TextFormat;

public final class DownloadMaskResult {
    private byte[] maskBytes;
    private SkyMaskInferenceTaskStatus taskStatus;

    public final byte[] getMaskBytes() {
        return this.maskBytes;
    }

    public final SkyMaskInferenceTaskStatus getTaskStatus() {
        return this.taskStatus;
    }

    public final void setMaskBytes(byte[] maskBytes) {
        this.maskBytes = maskBytes;
    }

    public final void setTaskStatus(SkyMaskInferenceTaskStatus taskStatus) {
        this.taskStatus = taskStatus;
    }

    @Override // java.lang.Object
    public String toString() {
        byte[] bytes = this.maskBytes;
        // Bytes take precedence. With both fields set, only the byte count is shown, and with
        // neither set, Object's default text is returned.
        if (bytes != null) {
            return TextFormat.withPrefix(bytes.length, "maskBytes size ");
        }
        SkyMaskInferenceTaskStatus status = this.taskStatus;
        return status != null ? status.toString() : super.toString();
    }
}
