/*
 * Turns the public fields of one clock widget cell into a RemoteViews object. The caller fills the
 * fields, then createRemoteViews copies them onto the time, subtitle, icon and cell views of the
 * inherited layout. A highlighted cell keeps its layout look apart from an optional dynamic tint.
 * A plain cell gets the inherited alpha and tint, the image from imageResId and a transparent
 * background.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import yo.app.R;

public final class ClockWidgetViews extends WidgetViewsBuilder {
    public int imageResId;
    @Override
    public final RemoteViews createRemoteViews() {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), this.layoutId);
        // An empty time text is GONE, so it frees its space.
        remoteViews.setViewVisibility(R.id.time, "".equals(this.timeText) ? View.GONE : View.VISIBLE);
        remoteViews.setTextViewText(R.id.time, this.timeText);
        // A null color leaves the text color that the layout sets.
        Integer timeColor = this.timeColor;
        if (timeColor != null) {
            remoteViews.setTextColor(R.id.time, timeColor.intValue());
        }
        // Dynamic color exists only from Android 12 (API level S), so on older devices the flag is
        // ignored and only timeColor applies.
        if (this.useDynamicTint && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            DynamicColorSupport.applyDynamicTextColor(remoteViews, R.id.time);
        }
        String subtitle = this.subtitle;
        if (subtitle != null) {
            remoteViews.setTextViewText(R.id.t, subtitle);
            Integer subtitleColor = this.subtitleColor;
            if (subtitleColor != null) {
                remoteViews.setTextColor(R.id.t, subtitleColor.intValue());
            }
            remoteViews.setViewVisibility(R.id.t, View.VISIBLE);
        } else {
            // INVISIBLE keeps the subtitle's space, so the layout does not shift.
            remoteViews.setViewVisibility(R.id.t, View.INVISIBLE);
        }
        // Only a positive iconValue shows the icon; zero or below hides it but keeps its space.
        boolean hasIcon = this.iconValue > 0;
        remoteViews.setViewVisibility(R.id.i, hasIcon ? View.VISIBLE : View.INVISIBLE);
        if (hasIcon) {
            WidgetIcons.setIcon(remoteViews, R.id.i, this.iconPath, this.iconValue);
        }
        int cellId = R.id.cell;
        if (this.highlighted) {
            if (this.useDynamicSelector && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                DynamicColorSupport.setTintResource(remoteViews, cellId, R.color.dynamic_selector_color);
            }
        } else {
            // Alpha is multiplied by 255 and truncated, so 0.5 gives 127.
            remoteViews.setInt(cellId, "setAlpha", (int) (this.alpha * 255.0F));
            // ORing in 0xff000000 forces an opaque filter, so a tint of 0x336699 becomes
            // 0xff336699.
            remoteViews.setInt(cellId, "setColorFilter", 0xff000000 | this.tintColor);
            remoteViews.setImageViewResource(cellId, this.imageResId);
        }
        remoteViews.setOnClickPendingIntent(R.id.cell, this.clickIntent);
        if (!this.highlighted) {
            remoteViews.setInt(R.id.cell, "setBackgroundColor", 0);
        }
        return remoteViews;
    }

    public String timeText;
    public Integer timeColor;
    public Integer subtitleColor;
    public String subtitle;
    public String iconPath;
    public int iconValue;
    public boolean highlighted;
    public boolean useDynamicTint;
    public boolean useDynamicSelector;
    public PendingIntent clickIntent;
}
