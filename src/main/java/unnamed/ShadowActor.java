/*
 * An arena actor drawn with the shadow skeleton whose taps go to its caster. The constructor hands
 * the actor itself, as its view, to the tap listener together with the caster. Once the skin is
 * applied, the tap area becomes the bounds of the skeleton's first frame.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A shadow that takes taps until it hides: a tap on it is a tap on the one who casts it.
 */
public final class ShadowActor extends ArenaActor {
    public final TapListenerHolder tapListener = new TapListenerHolder();

    public ShadowActor(VillageArena arena, PhysicalObject caster) {
        super(arena);
        setName("shadow");
        spineName = "shadow";
        skeletonFiles = new String[]{"shadow.skel"};
        tapListener.attach(getView(), caster);
    }

    /**
     * The node that shows the shadow and takes its taps.
     */
    public DisplayNode getView() {
        return this;
    }

    /**
     * The shadow takes taps over its drawn skeleton.
     */
    @Override
    public void onSkinApplied() {
        setSpineBounds(spineObject.getBounds(0));
    }
}
