/*
 * A bottom-sheet callback whose state-change and slide handlers both do nothing, so attaching it
 * changes none of the sheet's behaviour.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The stations sheet's state callback; the sheet needs nothing done on a state change or a slide.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }
}
