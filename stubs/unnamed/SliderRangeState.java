package unnamed;

import androidx.compose.runtime.MutableFloatState;

/**
 * Stand-in for a range slider state: its start and end in pixels.
 */
public final class SliderRangeState {
    public final Object startPx$delegate = new MutableFloatState();
    public final Object endPx$delegate = new MutableFloatState();
}
