/*
 * Pairs a controller with a sound path. requestSpineLoad calls the callback with this request at
 * once, in the same call, with nothing loaded first.
 */
package unnamed;

/**
 * A sound to play through a controller; the callback gets it when it is ready, at once here.
 */
public final class SoundRequest {
    public final SoundController controller;
    public final String path;

    public SoundRequest(SoundController controller, String path) {
        this.controller = controller;
        this.path = path;
    }

    public final void requestSpineLoad(SingleArgCallback callback) {
        callback.invoke(this);
    }
}
