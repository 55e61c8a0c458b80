/*
 * An unchecked exception with a fixed id and a details text that stays writable after it is made.
 */
package rs.core;

/**
 * An error that the app shows or reports: its id, its message for the user and its details.
 */
public class RsError extends RuntimeException {
    public final String id;
    public String details;

    public RsError(String id, String message, String details) {
        super(message);
        this.id = id;
        this.details = details;
    }
}
