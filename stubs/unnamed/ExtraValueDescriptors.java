package unnamed;

/**
 * Stand-in for the second table of Compose text savers that ValueDecoder restores through; their
 * save halves are not in the first commit.
 */
public final class ExtraValueDescriptors {
    public static final BoundedValue platformParagraphStyleSaver = new BoundedValue(13, null, new ValueDecoder(13));
    public static final BoundedValue emojiSupportMatchSaver = new BoundedValue(13, null, new ValueDecoder(14));
    public static final BoundedValue lineBreakSaver = new BoundedValue(13, null, new ValueDecoder(15));
    public static final BoundedValue textMotionSaver = new BoundedValue(13, null, new ValueDecoder(16));
    public static final BoundedValue textMotionLinearitySaver = new BoundedValue(13, null, new ValueDecoder(17));

    private ExtraValueDescriptors() {
    }
}
