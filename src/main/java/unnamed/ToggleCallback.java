/*
 * Extends ArenaEntryCallback per case. createScript picks the script, and invoke runs the base
 * callback first; for case 1 it then also drops a manure heap where the cow stands.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Once an actor's skeleton is loaded, switches it on for a test scenario: case 1 the cow walks
 * across with the herd, 4 the pig shoots off like a rocket.
 */
public final class ToggleCallback extends ArenaEntryCallback {
    public ToggleCallback(ArenaFactory owner, int caseId) {
        super(owner, caseId);
    }

    /**
     * The cow of the herd leaves manure where it comes in.
     */
    @Override
    public Object invoke(Object target) {
        // The base callback runs first, and its result is returned unchanged.
        Object result = super.invoke(target);
        if (caseId == 1) {
            ArenaActor cow = (ArenaActor) target;
            ManureHeap manure = new ManureHeap(owner.host);
            // The heap takes the cow's world x and z at the moment it enters.
            manure.setWorldPositionXZ(new Vector2(cow.getWorldX(), cow.getWorldZ()));
            owner.host.getContainer().addChild(manure);
            // The heap is in the host container before its script starts.
            ArenaActor.startAt(manure, new PresetScript(new ManureSource(manure)));
        }
        return result;
    }

    @Override
    protected RenderPart createScript() {
        // Case 1 gets a "walk" RunScript; every other case, 4 included, gets a ForceCommand.
        return caseId == 1 ? new RunScript("walk") : new ForceCommand();
    }
}
