/*
 * Holds one landscape's id, manifest and optional server info. Code changes fields, records what
 * changed in a delta obtained through requestDelta() or invalidateAll(), then calls apply().
 * apply() notifies onChange with this info and drops the delta. The views list is derived from the
 * manifest each time it is asked for. A copy of an info can be refreshed from the one kept in
 * LandscapeInfoCollection by running syncToMainInfo.
 */
package yo.lib.mp.model.landscape;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventDispatcher;
import unnamed.ProgressTask;

/**
 * What the app knows of a landscape: its id and its manifest.
 */
public final class LandscapeInfo {
    public static final Companion Companion = new Companion();
    private final String id;
    private LandscapeManifest manifest;
    /**
     * setManifest keeps this equal to manifest != null.
     */
    public boolean hasManifest;
    private boolean redownloadPending;
    private boolean reloadPending;
    /**
     * Null between applies until requestDelta creates it.
     */
    private LandscapeInfoDelta delta;
    public final EventDispatcher onChange = new EventDispatcher();

    public LandscapeInfo(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    public final LandscapeManifest getManifest() {
        return manifest;
    }

    public final void setManifest(LandscapeManifest manifest) {
        this.manifest = manifest;
        // A null manifest clears hasManifest, and the default view then reports that.
        hasManifest = manifest != null;
    }

    /**
     * True when the server has a newer version of the landscape than the cached one.
     */
    public final boolean isRedownloadPending() {
        return redownloadPending;
    }

    public final void setRedownloadPending(boolean redownloadPending) {
        this.redownloadPending = redownloadPending;
    }

    /**
     * True when the landscape's files changed and it loads them again when it is opened.
     */
    public final void setReloadPending(boolean reloadPending) {
        this.reloadPending = reloadPending;
    }

    /**
     * The changes to tell at the next apply().
     */
    public final LandscapeInfoDelta requestDelta() {
        // Created lazily, so repeated requests before one apply() share a single delta and their
        // flags accumulate.
        if (delta == null) {
            delta = new LandscapeInfoDelta();
        }
        return delta;
    }

    /**
     * Tells the listeners of onChange that this info changed, with the delta requested since the
     * last apply.
     */
    public final void apply() {
        onChange.dispatch(this);
        // Cleared only after dispatch, so a listener calling requestDelta() during the dispatch
        // receives the pending delta; the next change then starts from a fresh one.
        delta = null;
    }

    public final LandscapeViewInfo getDefaultView() {
        // Built anew on each call, so its hasManifest reflects the info at that moment.
        return new LandscapeViewInfo(LandscapeViewInfo.ID_DEFAULT, hasManifest);
    }

    /**
     * The default view, then the other views that the manifest names.
     */
    public final List<LandscapeViewInfo> getViews() {
        ArrayList<LandscapeViewInfo> views = new ArrayList<>();
        views.add(getDefaultView());
        if (manifest != null) {
            for (String viewId : manifest.getViewIds()) {
                // Skips a "default" entry under views so the default view appears once; for
                // example, view ids {"default","night"} give [default, night].
                if (!LandscapeViewInfo.ID_DEFAULT.equals(viewId)) {
                    views.add(new LandscapeViewInfo(viewId, true));
                }
            }
        }
        return views;
    }

    /**
     * A task that brings this copy of the info in line with the main info of its id, the one in
     * LandscapeInfoCollection.
     */
    public final ProgressTask syncToMainInfo() {
        return new ProgressTask() {
            @Override
            public void doStart() {
                // LandscapeInfoCollection.get throws IllegalStateException when no main info has
                // this id. Only the manifest is copied; server info and the pending flags are not.
                setManifest(LandscapeInfoCollection.get(id).getManifest());
                done();
            }
        };
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Whether the id names a landscape built into the app, such as "native.village".
         */
        public final boolean isNative(String id) {
            // A plain prefix check: "native.ocean" counts as native, but an id that contains
            // "native." only later does not.
            return id.startsWith(NativeLandscapeIds.PREFIX);
        }
    }

    /**
     * Null until setServerInfo is called; nothing in this class fills it.
     */
    private ServerLandscapeInfo serverInfo;

    public final ServerLandscapeInfo getServerInfo() {
        return serverInfo;
    }

    public final void setServerInfo(ServerLandscapeInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    /**
     * Marks every part of the info as changed for the next apply().
     */
    public final void invalidateAll() {
        // The manifest is the only part the delta tracks, so this sets just that flag.
        requestDelta().setManifest(true);
    }
}
