package unnamed;

import android.content.Context;

/**
 * Stand-in for Compose foundation's Android edge overscroll effect; draws nothing here.
 */
public final class EdgeOverscrollEffect {
    public final Context context;
    public final DensityValue density;
    public final long color;
    public final Object padding;

    public EdgeOverscrollEffect(Context context, DensityValue density, long color, Object padding) {
        this.context = context;
        this.density = density;
        this.color = color;
        this.padding = padding;
    }
}
