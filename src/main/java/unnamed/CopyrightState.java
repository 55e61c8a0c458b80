/*
 * Holds one action, which stays null until something sets it.
 */
package unnamed;

/**
 * What the copyright bar does on a free licence.
 */
public final class CopyrightState {
    public Action onFree;
}
