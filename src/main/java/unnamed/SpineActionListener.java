/*
 * SpineActionBase calls this after each play. It plays the action's animation name as a sound at
 * volume 1 through the owner's player, so the owner must be a HowlingActor.
 */
package unnamed;

/**
 * Told each time a spine action plays its animation, by kind: 0 the howling actor howls aloud.
 */
public final class SpineActionListener {
    public final SpineActionBase action;
    public final Object owner;
    public final int kind;

    public SpineActionListener(SpineActionBase action, Object owner, int kind) {
        this.action = action;
        this.owner = owner;
        this.kind = kind;
    }

    public void onPlay() {
        ((HowlingActor) owner).getSoundPlayer().play(action.getAnimationName(), 1.0f);
    }
}
