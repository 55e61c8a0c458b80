/*
 * Pairs a view id with whether the owning landscape had a manifest when the view was listed.
 * LandscapeInfo builds these fresh each time its views are asked for.
 */
package yo.lib.mp.model.landscape;

/**
 * A view of a landscape: the default (day) view, or another one that its manifest names, such as
 * the night view.
 */
public final class LandscapeViewInfo {
    public static final String ID_DEFAULT = "default";
    /**
     * A view with this id appears in a landscape's views only when the manifest lists it under
     * views.
     */
    public static final String ID_NIGHT = "night";
    private final String id;
    public final boolean hasManifest;

    public LandscapeViewInfo(String id, boolean hasManifest) {
        this.id = id;
        this.hasManifest = hasManifest;
    }

    public final String getId() {
        return id;
    }
}
