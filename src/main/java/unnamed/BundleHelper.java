/*
 * Copies a map into a new Bundle and stores every value as its String.valueOf text, so a null
 * value becomes the string "null".
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * Puts string values in a bundle.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static Bundle toBundle(Map<String, ?> values) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return bundle;
    }
}
