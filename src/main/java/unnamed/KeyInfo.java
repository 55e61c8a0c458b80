/*
 * Key event record where action and keyCode are fixed, consumed starts false, and a handler sets
 * it.
 */
package unnamed;

/**
 * A key event on the stage: action (0 down, 1 up) and Android key code; a handler consumes it.
 */
public final class KeyInfo {
    public final int action;
    public final int keyCode;
    public boolean consumed;

    public KeyInfo(int action, int keyCode) {
        this.action = action;
        this.keyCode = keyCode;
    }
}
