package unnamed;

/**
 * The event that an ActionHandler handles.
 */
public class ActionEvent {
}
