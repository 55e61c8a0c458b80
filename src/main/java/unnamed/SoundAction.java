/*
 * On attach, plays its path at volume 1 through the scene's sound controller and finishes in the
 * same call. It never stays active past attach.
 */
package unnamed;

/**
 * Plays a sound in the scene's village and ends.
 */
public final class SoundAction extends RenderPart {
    public final SceneScript scene;
    public final String path;

    public SoundAction(SceneScript scene, String path, int defaults) {
        this.scene = scene;
        this.path = path;
    }

    @Override
    public void attach() {
        SoundUtil.play(scene.getSoundContext(), path, 1.0f, 2);
        finish();
    }
}
