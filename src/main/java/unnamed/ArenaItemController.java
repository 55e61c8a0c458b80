/*
 * Has one method that returns the arena an item controller works on, typed loosely as Object.
 */
package unnamed;

/**
 * A controller of an item in an arena.
 */
public interface ArenaItemController {
    Object arena();
}
