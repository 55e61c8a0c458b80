package unnamed;

import android.graphics.Rect;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under this name for Compose's focus owner: its targets in order and the focused one.
 */
public final class mj1 {
    public final Object a;
    public final ArrayList targets = new ArrayList();
    public tj1 active;

    public mj1(Object owner) {
        this.a = owner;
    }

    public tj1 g() {
        return active;
    }

    /** Hands onFound the target after the focused one (or before it for direction 2); null when none. */
    public Boolean f(int direction, Rect previouslyFocused, Function1<Object, Object> onFound) {
        int index = targets.indexOf(active) + (direction == 2 ? -1 : 1);
        if (index < 0 || index >= targets.size()) {
            return null;
        }
        tj1 target = (tj1) targets.get(index);
        Boolean moved = (Boolean) onFound.invoke(target);
        if (moved) {
            active = target;
        }
        return moved;
    }
}
