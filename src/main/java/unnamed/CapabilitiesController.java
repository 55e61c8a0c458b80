/*
 * Holds one event dispatcher through which capability changes are announced.
 */
package unnamed;

/**
 * Tells the radar view's listeners that the capabilities changed.
 */
public final class CapabilitiesController {
    public final EventDispatcher onChange = new EventDispatcher();
}
