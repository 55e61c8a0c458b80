/*
 * Tracks only validity: the flag starts true, and dispose turns it false; nothing here sets it
 * true again.
 */
package unnamed;

/**
 * A texture of the GL stage; it is valid from its load until it is disposed.
 */
public final class Texture {
    public boolean valid = true;

    public boolean isValid() {
        return valid;
    }

    public void dispose() {
        valid = false;
    }
}
