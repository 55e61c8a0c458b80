/*
 * Task that writes a point index chosen by kind, plus a random direction, into a SpriteLayout, and
 * returns null.
 */
package unnamed;

/**
 * One of the places an action's layout may pick: 0 the stump, 1 the garden, 2 the well, each
 * facing a random way.
 */
public final class ItemListener implements Task {
    private static final int[] SPOTS = {35, 46, 33};
    public final SpriteLayout layout;
    public final int kind;

    public ItemListener(SpriteLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind must be 0, 1 or 2, or the array read throws ArrayIndexOutOfBoundsException.
        layout.pointIndex = SPOTS[kind];
        // Direction 1 and 2 are equally likely, and no other value is ever written.
        layout.direction = AppEnvironment.random.nextBoolean() ? 1 : 2;
        return null;
    }
}
