package unnamed;

/**
 * The configuration that a ConfigHolder holds.
 */
public final class Config {
}
