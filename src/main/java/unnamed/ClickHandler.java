/*
 * Click listener whose onClick does nothing, so a view that has it takes the click itself.
 */
package unnamed;

import android.view.View;

/**
 * Takes a click and does nothing with it (kind 2: the stations sheet keeps clicks from the map
 * below it).
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Kept as given; onClick does not depend on it.
     */
    public final int kind;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
