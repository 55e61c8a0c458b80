package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * Builds the views of a home-screen widget from its public fields.
 */
public abstract class WidgetViewsBuilder {
    public Context context;
    public int layoutId;
    public float alpha = 1.0F;
    public int tintColor;

    public abstract RemoteViews createRemoteViews();
}
