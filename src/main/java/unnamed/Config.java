package unnamed;

/**
 * The configuration that a ConfigHolder holds.
 */
public class Config {
}
