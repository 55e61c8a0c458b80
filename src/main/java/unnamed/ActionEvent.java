package unnamed;

/**
 * The event that an ActionHandler handles.
 */
public final class ActionEvent {
}
