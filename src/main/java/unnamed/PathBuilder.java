/*
 * Builds numbered names by concatenation. For example, count 2, start 4 and prefix "rain_" give
 * rain_4.ogg and rain_5.ogg, and a count of 0 gives an empty array.
 */
package unnamed;

/**
 * Numbered sound paths: count paths from prefix + start + ".ogg" on.
 */
public final class PathBuilder {
    private PathBuilder() {
    }

    public static String[] buildPaths(int count, int start, String prefix) {
        String[] paths = new String[count];
        for (int i = 0; i < count; i++) {
            paths[i] = prefix + (start + i) + ".ogg";
        }
        return paths;
    }
}
