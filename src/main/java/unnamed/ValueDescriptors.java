/*
 * Holds shared static descriptors, each pairing a getter-like object with a mapper or decoder
 * whose behaviour is chosen by an integer code. BoundedValue ones take a leading 13, while
 * PairSpec ones take only the two parts. All are built once during class initialisation, in
 * declaration order, including the two static blocks. resolveOrFalse turns a null input or a null
 * resolution into false.
 */
package unnamed;

public abstract class ValueDescriptors {

    static {
        new BoundedValue(13, new SharedLambda(26), new ValueMapper(13));
    }

    /**
     * Each code appears once in this class: ValueGetter uses 0 to 26, ValueMapper 12 to 29,
     * ValueDecoder 0 to 12, and SharedLambda 26 to 29.
     */
    public static final BoundedValue annotationRangeListSaver = new BoundedValue(13, new ValueGetter(3), new ValueMapper(25));
    public static final BoundedValue annotationRangeSaver = new BoundedValue(13, new ValueGetter(15), new ValueDecoder(7));
    public static final BoundedValue verbatimTtsAnnotationSaver = new BoundedValue(13, new ValueGetter(22), new ValueDecoder(9));
    public static final BoundedValue urlAnnotationSaver = new BoundedValue(13, new ValueGetter(24), new ValueDecoder(10));
    public static final BoundedValue linkSaver = new BoundedValue(13, new ValueGetter(1), new ValueMapper(22));
    public static final BoundedValue clickableSaver = new BoundedValue(13, new ValueGetter(12), new ValueDecoder(3));
    public static final BoundedValue paragraphStyleSaver = new BoundedValue(13, new ValueGetter(23), new ValueDecoder(11));
    public static final BoundedValue spanStyleSaver = new BoundedValue(13, new ValueGetter(25), new ValueDecoder(12));
    public static final BoundedValue textLinkStylesSaver = new BoundedValue(13, new ValueGetter(26), new ValueMapper(12));
    public static final BoundedValue textDecorationSaver = new BoundedValue(13, new SharedLambda(27), new ValueMapper(14));
    public static final BoundedValue textGeometricTransformSaver = new BoundedValue(13, new SharedLambda(28), new ValueMapper(15));
    public static final BoundedValue textIndentSaver = new BoundedValue(13, new SharedLambda(29), new ValueMapper(16));
    public static final BoundedValue fontWeightSaver = new BoundedValue(13, new ValueGetter(0), new ValueMapper(17));
    public static final BoundedValue baselineShiftSaver = new BoundedValue(13, new ValueGetter(2), new ValueMapper(18));

    static {
        // Runs between baselineShiftSaver and shadowSaver, taking ValueGetter 4 and ValueMapper
        // 19.
        new BoundedValue(13, new ValueGetter(4), new ValueMapper(19));
    }

    public static final BoundedValue shadowSaver = new BoundedValue(13, new ValueGetter(5), new ValueMapper(20));
    /**
     * The only descriptor built from the DefaultGetter and DefaultMapper singletons rather than
     * coded instances.
     */
    public static final PairSpec autoSaver = new PairSpec(DefaultGetter.INSTANCE, DefaultMapper.INSTANCE);
    /**
     * PairSpec descriptors take no leading 13, unlike the BoundedValue ones.
     */
    public static final PairSpec textAlignSaver = new PairSpec(new ValueGetter(6), new ValueMapper(21));
    public static final PairSpec textDirectionSaver = new PairSpec(new ValueGetter(7), new ValueMapper(23));
    public static final PairSpec hyphensSaver = new PairSpec(new ValueGetter(8), new ValueMapper(24));
    public static final BoundedValue fontStyleSaver = new BoundedValue(13, new ValueGetter(9), new ValueMapper(26));
    public static final BoundedValue fontSynthesisSaver = new BoundedValue(13, new ValueGetter(10), new ValueMapper(27));
    public static final PairSpec textUnitSaver = new PairSpec(new ValueGetter(11), new ValueMapper(28));
    public static final PairSpec textUnitTypeSaver = new PairSpec(new ValueGetter(13), new ValueMapper(29));
    public static final PairSpec offsetSaver = new PairSpec(new ValueGetter(14), new ValueDecoder(0));
    public static final BoundedValue localeListSaver = new BoundedValue(13, new ValueGetter(16), new ValueDecoder(1));
    public static final BoundedValue localeSaver = new BoundedValue(13, new ValueGetter(17), new ValueDecoder(2));
    public static final BoundedValue lineHeightStyleSaver = new BoundedValue(13, new ValueGetter(18), new ValueDecoder(4));
    public static final PairSpec lineHeightStyleAlignmentSaver = new PairSpec(new ValueGetter(19), new ValueDecoder(5));
    public static final PairSpec lineHeightStyleTrimSaver = new PairSpec(new ValueGetter(20), new ValueDecoder(6));
    public final static PairSpec lineHeightStyleModeSaver = new PairSpec(new ValueGetter(21), new ValueDecoder(8));

    // Resolves the object through the spec; yields false when the object or the result is null.
    public static final Object resolveOrFalse(Object obj, ValueSpec paramSpec, ValueProvider provider) {
        // A null input returns false without calling resolve.
        if (obj == null) return false;
        Object value = paramSpec.resolve(provider, obj);
        // Example: a result of 5 is returned as is, while a null result yields a boxed
        // Boolean.FALSE, so callers never receive null.
        if (value == null) return false;
        return value;
    }

}
