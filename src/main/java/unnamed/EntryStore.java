package unnamed;

/**
 * The entries of a ModelHolder; it starts empty.
 */
public final class EntryStore {
}
