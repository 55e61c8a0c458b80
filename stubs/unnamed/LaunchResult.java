package unnamed;

import android.content.Intent;

/**
 * Stand-in under this name for AndroidX's ActivityResult (an AAR): the result code and data of
 * an activity that was started for a result.
 */
public final class LaunchResult {
    public final int resultCode;
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
