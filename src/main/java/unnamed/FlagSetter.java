package unnamed;

import kotlin.Unit;

public final class FlagSetter implements SingleArgCallback {
    /**
     * Every kind does the same thing: the argument is ignored, target is marked dirty and
     * Unit.INSTANCE is returned.
     */
    public final int kind;
    public final Rectangle target;

    public FlagSetter(Rectangle rectangle, int kind) {
        this.kind = kind;
        this.target = rectangle;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                target.dirty = true;
                return result;
            case 1:
                target.dirty = true;
                return result;
            case 2:
                target.dirty = true;
                return result;
            default:
                target.dirty = true;
                return result;
        }
    }
}
