/*
 * Only the constants are defined here, with no fields or behavior.
 */
package yo.lib.mp.model.billing;

/**
 * The app store that this build is published in.
 */
public enum Store {
    PLAY_STORE,
    BETA,
    HUAWEI,
    RUSTORE,
    APPBAZAR
}
