package unnamed;

/**
 * Stand-in for a range slider's holder: its state.
 */
public final class SliderHolder {
    public final SliderRangeState state;

    public SliderHolder(SliderRangeState state) {
        this.state = state;
    }
}
