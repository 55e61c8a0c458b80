/*
 * Single callback that LandscapeEvents.dispatch calls with each event, in subscription order.
 */
package unnamed;

/**
 * Listens to a landscape part's events.
 */
public interface LandscapeListener {
    void onEvent(Object event);
}
