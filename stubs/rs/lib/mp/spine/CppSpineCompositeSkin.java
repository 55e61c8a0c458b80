package rs.lib.mp.spine;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native runtime's composite skin: the skins it joins, by name.
 */
public final class CppSpineCompositeSkin extends SpineSkin {
    public final List<String> skinNames = new ArrayList<>();

    public CppSpineCompositeSkin(String name) {
        super(name);
    }

    public void addSkin(String skinName) {
        skinNames.add(skinName);
    }

    public void addSkin(SpineSkin skin) {
        addSkin(skin.getName());
    }
}
