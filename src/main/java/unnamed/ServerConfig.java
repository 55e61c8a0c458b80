/*
 * Keeps the server domain in one mutable static field, which is localhost until it is reassigned.
 */
package unnamed;

/**
 * Where the app's servers are: their host names end in this domain.
 */
public final class ServerConfig {
    public static String domain = "localhost";

    private ServerConfig() {
    }

    public static String getDomain() {
        return domain;
    }
}
