package unnamed;

/**
 * Stand-in for a range slider's holder: its state.
 */
public final class SliderHolder {
    public final fb state;

    public SliderHolder(fb state) {
        this.state = state;
    }
}
