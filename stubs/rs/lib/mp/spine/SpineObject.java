package rs.lib.mp.spine;

import java.util.HashMap;
import java.util.Map;

import unnamed.DisplayNode;
import unnamed.DisplayObject;
import unnamed.EventSignal;
import unnamed.OnEventListener;
import unnamed.Rectangle;
import unnamed.Texture;
import unnamed.Vector2;

/**
 * Stand-in for the native spine runtime's skeleton view: a display object that, once its
 * skeleton is loaded, plays the animation state's tracks. While on a stage and playing, each
 * frame of the stage's ticker advances the tracks by the frame's time. Slots show attachments by
 * name or another actor carried in them; bounds are the skeleton's, times its scale.
 */
public class SpineObject extends DisplayObject {
    private final RsSpineManager spineManager;
    private final SpineAnimationState state = new SpineAnimationState(this);
    private final EventSignal onPostUpdate = new EventSignal(false);
    private final OnEventListener<Object> onTick = delta -> {
        if (this.playing) {
            update(((Number) delta).longValue() / 1000.0f);
        }
    };
    public final Map<String, DisplayNode> slotActors = new HashMap<>();
    public final Map<String, float[]> slotColorTransforms = new HashMap<>();
    private SpineSkeleton skeleton = new SpineSkeleton();
    private boolean loaded;
    private Texture texture;
    private boolean playing;
    public boolean useCulling;

    public SpineObject(RsSpineManager spineManager) {
        this.spineManager = spineManager;
    }

    public final RsSpineManager getSpineManager() {
        return spineManager;
    }

    /**
     * Takes the loaded skeleton in place of the empty one it had; the object counts as loaded
     * from now on.
     */
    public final void setLoaded(SpineSkeleton skeleton) {
        this.skeleton = skeleton;
        this.texture = new Texture();
        loaded = true;
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final SpineSkeleton getSkeleton() {
        return skeleton;
    }

    public final SpineAnimationState getState() {
        return state;
    }

    public final Texture getTexture() {
        return texture;
    }

    public final EventSignal getOnPostUpdate() {
        return onPostUpdate;
    }

    public final boolean isPlaying() {
        return playing;
    }

    public final void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public final void setUseCulling(boolean useCulling) {
        this.useCulling = useCulling;
    }

    public final void setDefaultMix(float mix) {
        state.defaultMix = mix;
    }

    public final SpineTrackEntry setAnimation(int track, String name, boolean loop, boolean queue) {
        return queue ? state.addAnimation(track, name, loop, 0.0f) : state.setAnimation(track, name, loop);
    }

    /**
     * Advances the tracks by seconds; 0 only poses the skeleton.
     */
    public final void update(float seconds) {
        state.update(seconds);
        onPostUpdate.dispatch(this);
    }

    /**
     * Mode 0 measures the pose of the current animation, any other mode the setup pose; this
     * stand-in has one box for both.
     */
    public final Rectangle getBounds(int mode) {
        Rectangle bounds = skeleton.setupBounds;
        return new Rectangle(bounds.getX() * getScaleX(), bounds.getY() * getScaleY(), bounds.getWidth() * Math.abs(getScaleX()), bounds.getHeight() * getScaleY());
    }

    public final Vector2 getBonePosition(String bone) {
        return skeleton.getBonePosition(bone);
    }

    public final void setAttachment(String slot, String attachment) {
        skeleton.slots.put(slot, attachment);
    }

    public final void setSlotColorTransform(String slot, float[] transform, boolean unused) {
        slotColorTransforms.put(slot, transform.clone());
    }

    /**
     * The actor is drawn in the slot, following the target bone, until it is removed.
     */
    public final void attachActorToSlot(String slot, String bone, float rotation, float scaleX, float scaleY, float originX,
            float originY, float offsetX, float offsetY, float frameFraction, boolean unused, DisplayNode actor) {
        slotActors.put(slot, actor);
        setAttachment(slot, actor.getName());
    }

    public final void removeSkeletonFromSlot(String slot) {
        slotActors.remove(slot);
        setAttachment(slot, "");
    }

    @Override
    public void doStageAdded() {
        super.doStageAdded();
        requireStage().ticker.signal.add(onTick);
    }

    @Override
    public void doStageRemoved() {
        requireStage().ticker.signal.remove(onTick);
        super.doStageRemoved();
    }

    @Override
    public void doDispose() {
        state.clearTracks();
        if (texture != null) {
            texture.dispose();
        }
        super.doDispose();
    }

    public final Map<String, Vector2> boneScales = new HashMap<>();

    /**
     * Scales the bone by x and y (a negative x mirrors it).
     */
    public final void setBoneScale(String bone, Vector2 scale) {
        boneScales.put(bone, scale);
    }
}
