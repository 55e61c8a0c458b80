package unnamed;

/**
 * Stand-in for Compose's CompositionLocalConsumerModifierNode: the current value of a local.
 */
public interface LocalScope {
    Object currentValueOf(Object local);
}
