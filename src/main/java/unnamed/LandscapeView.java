/*
 * Root part of a landscape that sizes itself to the stage on every attach and creates its camera
 * on the first attach only. The sky model's onChange is fed from the context's onChange, wired
 * once together with the camera. The camera is set up before the parts below attach, so they can
 * rely on it.
 */
package unnamed;

/**
 * The root part of a landscape: it holds the landscape's parts, its camera and the sky model,
 * and spans the stage.
 */
public class LandscapeView extends LandscapePartWithContainer {
    public float width;
    public float height;
    public float vectorScale = 1.0f;
    public Camera camera;
    public final SkyModel skyModel = new SkyModel();
    private final Audio audio = new Audio();

    public LandscapeView(String name) {
        super(name, 0);
    }

    @Override
    public void attachPart(Landscape landscape) {
        // The stage size is read again on each attach, so a reattach after a resize takes the new
        // size.
        width = landscape.stage.width;
        height = landscape.stage.height;
        // The camera and the context listener are made together, once, so repeated attaches never
        // add the forwarding listener twice.
        if (camera == null) {
            // The width is floored at 1 so a zero-width stage still gives a usable camera.
            camera = new Camera(Math.max(width, 1.0f));
            landscape.context.onChange.add((OnEventListener<Object>) skyModel.onChange::dispatch);
        }
        // The camera looks at the view's centre: the vanishing point, on the ground line (world
        // y 0). The parts' containers span the view from its top-left corner.
        camera.vanishingX = width / 2.0f;
        camera.vanishingY = height / 2.0f;
        // The camera is ready before the parent's attach, so children attaching there can already
        // read it.
        super.attachPart(landscape);
    }

    public final Camera getCamera() {
        return camera;
    }

    public final Projector getMainProjector() {
        return landscape.getProjector();
    }

    public final boolean isCameraReady() {
        return camera != null;
    }

    public final SkyModel getSkyModel() {
        return skyModel;
    }

    public final Audio getAudio() {
        return audio;
    }

    /**
     * Shows a feature of the landscape in the view and runs the events it posted.
     */
    public final void addFeature(BaseFeature feature) {
        // The feature is placed in the container first and its posted events run after, so they
        // act on a feature that is already shown.
        getContainer().addChild(feature);
        feature.getContext().events.run();
    }

    /**
     * The view's sound: its channel.
     */
    public static final class Audio {
        public final SoundManager channel = new SoundManager("landscape");
    }

    /**
     * The sky: onChange fires with the context's changes, the weather among them.
     */
    public static final class SkyModel {
        public final EventDispatcher onChange = new EventDispatcher();
    }
}
