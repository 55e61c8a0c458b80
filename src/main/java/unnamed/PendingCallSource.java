package unnamed;

/**
 * What a PendingCall was made by.
 */
public interface PendingCallSource {
}
