/*
 * Abstract callback whose subclasses react to a single ActionEvent.
 */
package unnamed;

public abstract class ActionHandler {
    public abstract void handle(ActionEvent event);
}
