/*
 * Sets the target at construction, so listeners read the object from the event itself.
 */
package unnamed;

/**
 * An event of the given type about an object.
 */
public final class ObjectEvent extends StageEvent {
    public ObjectEvent(String type, Object target) {
        super(type);
        setTarget(target);
    }
}
