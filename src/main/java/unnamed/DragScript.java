/*
 * Both handlers are empty hooks; subclasses override the ones they need.
 */
package unnamed;

/**
 * A script that follows a pressed physical object's motions and taps.
 */
public class DragScript extends RenderPart {
    public void onMotion(HitRequest e) {
    }

    public void onTap(HitRequest e) {
    }
}
