/*
 * Holds a mutable bound that starts at -1 and a signal typed only as Object.
 */
package unnamed;

/**
 * Shared style state of buttons: the world y below which animated skins show (-1 hides them),
 * and the signal that fires when it changes.
 */
public final class StyleHolder {
    public int bound = -1;
    public final Object signal = new EventSignal(false);
}
