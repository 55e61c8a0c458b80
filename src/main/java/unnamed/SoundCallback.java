/*
 * Serves as the callback for SoundRequest.requestSpineLoad. It plays the ready request's path at
 * volume 1 through that request's own controller.
 */
package unnamed;

/**
 * Plays a ready sound request at full volume.
 */
public final class SoundCallback implements SingleArgCallback {
    public final ArenaFactory factory;
    public final int kind;

    public SoundCallback(ArenaFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ready) {
        // The argument must be a SoundRequest, or the cast throws.
        SoundRequest request = (SoundRequest) ready;
        request.controller.play(request.path, 1.0f);
        return null;
    }
}
