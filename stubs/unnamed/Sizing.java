package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Stand-in for Compose's size modifier element: a width and a height.
 */
public final class Sizing implements Modifier {
    public final float width;
    public final float height;

    public Sizing(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static Modifier resolve(float width, float height) {
        return new Sizing(width, height);
    }
}
