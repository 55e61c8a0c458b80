package unnamed;

/**
 * Stand-in for the saved-state registry's attach callback (a Function0).
 */
public interface AttachCallback extends Task {
}
