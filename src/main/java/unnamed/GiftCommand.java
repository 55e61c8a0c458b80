/*
 * attach runs case 19 synchronously and then finishes at once. screen casts the command's actor to
 * ArenaActor, so the command must run on an ArenaActor.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Santa's gift comes down from the top of the ground at the gift x, as a hard or a magic gift.
 */
public final class GiftCommand extends Command {
    public ArenaActor giftActor;

    public GiftCommand(ArenaActor giftActor) {
        super("gift");
        this.giftActor = giftActor;
    }

    public final Landscape screen() {
        return ((ArenaActor) getActor()).getLandscape();
    }

    @Override
    public void attach() {
        new CaseAction(this, 19).invoke(null);
        finish();
    }
}
