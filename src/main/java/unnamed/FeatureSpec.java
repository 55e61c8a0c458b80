/*
 * Holds one immutable kind string for a feature.
 */
package unnamed;

/**
 * What a landscape's manifest says of a feature: its kind.
 */
public final class FeatureSpec {
    public final String kind;

    public FeatureSpec(String kind) {
        this.kind = kind;
    }
}
