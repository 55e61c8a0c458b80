/*
 * Wires a long press on the row to onStartDrag, passing this holder; returning true consumes the
 * press, so no click follows it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the location search list; a long press starts dragging it.
 */
public final class LocationItemHolder extends RecyclerView.ViewHolder {
    public LocationItemHolder(View itemView, SingleArgCallback onStartDrag) {
        super(itemView);
        itemView.setOnLongClickListener(view -> {
            onStartDrag.invoke(this);
            return true;
        });
    }
}
