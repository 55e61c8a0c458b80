package unnamed;

/**
 * Stand-in for the scope that set-content hands its content.
 */
public final class ScopeHolder {
}
