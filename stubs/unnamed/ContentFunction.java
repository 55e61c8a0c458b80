package unnamed;

/**
 * Stand-in for a content function (composer, changed): a Function2.
 */
public interface ContentFunction extends wp1 {
}
