package unnamed;

/**
 * Stand-in for the clickable's role that the click modifier passes on.
 */
public interface ChangeCallback {
}
