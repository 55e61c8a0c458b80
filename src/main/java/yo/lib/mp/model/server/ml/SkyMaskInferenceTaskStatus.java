/*
 * An immutable snapshot of a server sky mask inference task, built from a JSON reply by
 * Companion.parseJson. The file id and task id are bundled into InferenceTaskParams. Status and
 * error code stay as raw strings that callers compare, for example against ERROR_SKY_NOT_FOUND.
 */
package yo.lib.mp.model.server.ml;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.json.JsonObject;

import unnamed.JsonFields;
import unnamed.StringBuilderUtil;

public final class SkyMaskInferenceTaskStatus {
    private final long processingTime;
    private final InferenceTaskParams taskParams;
    private final String errorCode;
    private final String status;
    public static final Companion Companion = new Companion(null);
    public static final String ERROR_SKY_NOT_FOUND = "sky_not_found";

    public SkyMaskInferenceTaskStatus(long processingTime, InferenceTaskParams taskParams, String errorCode,
            String status) {
        this.processingTime = processingTime;
        this.taskParams = taskParams;
        this.errorCode = errorCode;
        this.status = status;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final long getProcessingTime() {
        return this.processingTime;
    }

    public final String getStatus() {
        return this.status;
    }

    public final InferenceTaskParams getTaskParams() {
        return this.taskParams;
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces text like "time=1000, <params>, e=sky_not_found, s=<status>". How a null error
        // or status appears depends on StringBuilderUtil.
        return StringBuilderUtil.appendAndBuild(
                new StringBuilder("time=").append(this.processingTime).append(", ").append(this.taskParams),
                ", e=", this.errorCode, ", s=", this.status);
    }

    public static final class Companion {
        private Companion() {
        }

        public final SkyMaskInferenceTaskStatus parseJson(JsonObject json) {
            // A missing estimate defaults to 1000 ms, so a reply without it still parses.
            long processingTime = JsonFields.getLong(json, "estimated_processing_time_in_milliseconds", 1000L);
            String fileId = JsonFields.getString(json, "file_id");
            // A reply without a file id or task id cannot identify the task, so parsing yields
            // null instead of a partial object. Status and error code, by contrast, may be null.
            if (fileId == null) {
                return null;
            }
            long taskId = JsonFields.getLong(json, "task_id", -1L);
            // -1 is the default used when task_id is absent, so a reply whose task_id really is -1
            // is also rejected.
            if (taskId == -1) {
                return null;
            }
            String status = JsonFields.getString(json, "status");
            String errorCode = JsonFields.getString(json, "error_code");
            return new SkyMaskInferenceTaskStatus(processingTime, new InferenceTaskParams(fileId, taskId), errorCode,
                    status);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
