/*
 * Names one thing that sinks; the name is fixed at construction.
 */
package unnamed;

/**
 * What sinks in the ocean while its sound plays.
 */
public final class SinkingTarget {
    public final String name;

    public SinkingTarget(String name) {
        this.name = name;
    }
}
