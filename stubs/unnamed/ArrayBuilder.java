package unnamed;

/**
 * Stand-in for kotlinx.serialization's primitive array builder base.
 */
public abstract class ArrayBuilder {
}
