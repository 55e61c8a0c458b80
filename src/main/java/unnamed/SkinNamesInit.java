/*
 * A no-argument function that returns a new two-name array on every call: night first, then
 * ZombieHandArena's first skin name. The result is the same for any kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a list of skin names once, by kind: 10 is the zombie hand's skins at night, the night
 * skin and the first style.
 */
public final class SkinNamesInit implements Function0<Object> {
    public final int kind;

    public SkinNamesInit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new String[]{"night", ZombieHandArena.Companion.getSKIN_NAMES()[0]};
    }
}
