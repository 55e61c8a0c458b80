/*
 * Takes the result code and the returned Intent; as in Android's activity results, the Intent may
 * be null.
 */
package unnamed;

import android.content.Intent;

/**
 * Takes the result of an activity that was started for a result.
 */
public interface ResultHandler {
    void onResult(int resultCode, Intent data);
}
