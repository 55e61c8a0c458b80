/*
 * Value holder for an Android Configuration reported after a change.
 */
package unnamed;

import android.content.res.Configuration;

/**
 * The device configuration after a change.
 */
public final class ConfigChange {
    public final Configuration config;

    public ConfigChange(Configuration config) {
        this.config = config;
    }
}
