/*
 * Ties one landscape to an RsStage. The constructor builds a LandscapeContext from the stage's
 * renderer and ticker. attach then puts the root container at index 0 of the stage, lets the view
 * attach itself, and adds manifest features. Visibility, command routing, detach and dispose all
 * go through the view, so attach must have set it first. Nested classes hold the ground track, the
 * active object and the road layout.
 */
package unnamed;

import java.util.Map;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeManifest;

/**
 * A landscape on a stage; it runs on the stage's GL thread.
 */
public class Landscape {
    public final RsStage stage;
    public LandscapeInfo landscapeInfo;

    public final RenderHost renderer;
    public final LandscapeContext context;
    /**
     * Holds the view's container on the stage.
     */
    public final DisplayContainer root = new DisplayContainer();
    /**
     * Null until attach, yet getCamera, setVisible, handleCommand, detach and dispose all
     * dereference it.
     */
    public LandscapeView view;
    public PrecipitationPart precipPart;
    public String dirPath;
    /**
     * When the landscape was last seen, or 0 while it has not been hidden.
     */
    public long lastVisibleTime;
    public final ObjectTrack track = new ObjectTrack();
    public final ObjectController controller = new ObjectController();
    public final GroundLayout layout = new GroundLayout();
    /**
     * Built on the first getProjector call and reused after that.
     */
    private Projector projector;
    /**
     * Set only by dispose, and read only through isDisposed.
     */
    private boolean disposed;

    public Landscape(RsStage stage) {
        this.stage = stage;
        renderer = stage.getRenderer();
        // The context shares the stage's renderer and ticker, so the landscape renders and ticks
        // with the stage.
        context = new LandscapeContext(renderer, stage.ticker);
    }

    public final ThreadController getThreadController() {
        return stage.getThreadController();
    }

    public final LandscapeInfo getInfo() {
        return landscapeInfo;
    }

    public final LandscapeView getView() {
        return view;
    }

    public final LandscapeContext getContext() {
        return context;
    }

    public final Camera getCamera() {
        // Needs view, so it only works after attach.
        return view.getCamera();
    }

    public final RenderHost getRenderer() {
        return renderer;
    }

    public final String getDirPath() {
        return dirPath;
    }

    public final boolean isDisposed() {
        return disposed;
    }

    public final RsStage requireStage() {
        return stage;
    }

    public final DisplayContainer requireParent() {
        return root;
    }

    public final Projector getProjector() {
        // Created from the camera on first use, so getProjector also needs attach to have run.
        if (projector == null) {
            // In the arena's frame, as the actors' own projectors: the vanishing point where the
            // camera puts it.
            projector = new Projector(getCamera());
        }
        return projector;
    }

    /**
     * Puts the landscape on its stage, under the controls, and attaches its view with the parts.
     */
    public final void attach(LandscapeView view) {
        this.view = view;
        // Index 0 places root beneath every child already on the stage, so it draws first and sits
        // under the controls.
        stage.addChildAt(root, 0);
        // The view attaches only after root is on the stage, and features are added last because
        // they need the attached view.
        view.attachPart(this);
        addFeatures();
    }

    /**
     * The view shows the features that the landscape's manifest names, by their kind.
     */
    private void addFeatures() {
        LandscapeManifest manifest = landscapeInfo == null ? null : landscapeInfo.getManifest();
        // No info or no manifest means no features are added, and attach still completes.
        if (manifest == null) {
            return;
        }
        FeatureContext featureContext = new FeatureContext(view);
        for (Map.Entry<String, FeatureSpec> feature : manifest.getFeatures().entrySet()) {
            // Only the "sinking" kind adds a feature; each SinkingSoundFeature gets the feature
            // key, its spec and 0, and other kinds are skipped.
            if ("sinking".equals(feature.getValue().kind)) {
                view.addFeature(new SinkingSoundFeature(featureContext, feature.getKey(), feature.getValue(), 0));
            }
        }
    }

    /**
     * Shows or hides the landscape; hiding records when it was last seen.
     */
    public final void setVisible(boolean visible) {
        if (visible) {
            view.appearPart();
        } else {
            // Stored as epoch milliseconds before the view disappears; showing again leaves it
            // unchanged.
            lastVisibleTime = System.currentTimeMillis();
            view.disappearPart();
        }
    }

    /**
     * Offers a typed command to the view's parts; true when one took it.
     */
    public final boolean handleCommand(String command) {
        // Whether a part accepted the command is decided entirely by the view.
        return view.offerCommand(command);
    }

    public final void detach() {
        // The view detaches first and then root leaves the stage, the reverse of attach.
        view.detachPart();
        stage.removeChild(root);
    }

    public final void dispose() {
        // dispose does not remove root from the stage, and only the view's disposal and the flag
        // happen here.
        view.disposePart();
        disposed = true;
    }

    public final ObjectTrack getTrack() {
        return track;
    }

    /**
     * Where the landscape's objects stand along its ground: an actor at its world x.
     */
    public static final class ObjectTrack {
        public float positionOf(Object object) {
            // Anything that is not a PhysicalObject, null included, is placed at 0.
            return object instanceof PhysicalObject ? ((PhysicalObject) object).getWorldX() : 0.0f;
        }
    }

    /**
     * The object that is on its way now (over the bridge, say), or null.
     */
    public static final class ObjectController {
        /**
         * Null while nothing is on its way.
         */
        public Object active;

        public Object getActive() {
            return active;
        }
    }

    /**
     * The ground's lines: the road's y.
     */
    public static final class GroundLayout {
        public final Road road = new Road();
        /**
         * The ground's area: from the road line down to the near edge.
         */
        public final Rectangle bounds = new Rectangle(-600.0f, 400.0f, 1200.0f, 800.0f);
    }

    public static final class Road {
        /**
         * Default road y, which is the same 400 that GroundLayout.bounds uses as its top.
         */
        public float y = 400.0f;
    }

    /**
     * The script that the landscape plays; null when it has none.
     */
    public Script script;

    public final Script getScript() {
        return script;
    }
}
