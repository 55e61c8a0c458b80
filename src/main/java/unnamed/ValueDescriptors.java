package unnamed;

/**
 * Shared descriptors kept as static finals. Every BoundedValue here is built with 13, a getter and
 * a mapper or decoder. Each PairSpec holds a getter and a mapper or decoder. Static initializers
 * run in textual order, so reordering these lines changes the order of construction.
 */
public abstract class ValueDescriptors {

    static {
        new BoundedValue(13, new SharedLambda(26), new ValueMapper(13));
    }

    /**
     * The integer given to ValueGetter picks its case. Each getter index appears only once across
     * this class.
     */
    public static final BoundedValue paramSpecA = new BoundedValue(13, new ValueGetter(3), new ValueMapper(25));
    public static final BoundedValue paramSpecB = new BoundedValue(13, new ValueGetter(15), new ValueDecoder(7));
    public static final BoundedValue paramSpecC = new BoundedValue(13, new ValueGetter(22), new ValueDecoder(9));
    public static final BoundedValue paramSpecD = new BoundedValue(13, new ValueGetter(24), new ValueDecoder(10));
    public static final BoundedValue paramSpecE = new BoundedValue(13, new ValueGetter(1), new ValueMapper(22));
    public static final BoundedValue paramSpecF = new BoundedValue(13, new ValueGetter(12), new ValueDecoder(3));
    public static final BoundedValue paramSpecG = new BoundedValue(13, new ValueGetter(23), new ValueDecoder(11));
    public static final BoundedValue paramSpecH = new BoundedValue(13, new ValueGetter(25), new ValueDecoder(12));
    public static final BoundedValue paramSpecI = new BoundedValue(13, new ValueGetter(26), new ValueMapper(12));
    public static final BoundedValue paramSpecJ = new BoundedValue(13, new SharedLambda(27), new ValueMapper(14));
    public static final BoundedValue paramSpecK = new BoundedValue(13, new SharedLambda(28), new ValueMapper(15));
    public static final BoundedValue paramSpecL = new BoundedValue(13, new SharedLambda(29), new ValueMapper(16));
    public static final BoundedValue paramSpecM = new BoundedValue(13, new ValueGetter(0), new ValueMapper(17));
    public static final BoundedValue paramSpecN = new BoundedValue(13, new ValueGetter(2), new ValueMapper(18));

    static {
        new BoundedValue(13, new ValueGetter(4), new ValueMapper(19));
    }

    public static final BoundedValue paramSpecO = new BoundedValue(13, new ValueGetter(5), new ValueMapper(20));
    /**
     * This is the only spec built from the shared default getter and mapper singletons.
     */
    public static final PairSpec pairSpecP = new PairSpec(DefaultGetter.INSTANCE, DefaultMapper.INSTANCE);
    public static final PairSpec pairSpecQ = new PairSpec(new ValueGetter(6), new ValueMapper(21));
    public static final PairSpec pairSpecR = new PairSpec(new ValueGetter(7), new ValueMapper(23));
    public static final PairSpec pairSpecS = new PairSpec(new ValueGetter(8), new ValueMapper(24));
    public static final BoundedValue paramSpecT = new BoundedValue(13, new ValueGetter(9), new ValueMapper(26));
    public static final BoundedValue paramSpecU = new BoundedValue(13, new ValueGetter(10), new ValueMapper(27));
    public static final PairSpec pairSpecV = new PairSpec(new ValueGetter(11), new ValueMapper(28));
    public static final PairSpec pairSpecW = new PairSpec(new ValueGetter(13), new ValueMapper(29));
    public static final PairSpec pairSpecX = new PairSpec(new ValueGetter(14), new ValueDecoder(0));
    public static final BoundedValue paramSpecY = new BoundedValue(13, new ValueGetter(16), new ValueDecoder(1));
    public static final BoundedValue paramSpecZ = new BoundedValue(13, new ValueGetter(17), new ValueDecoder(2));
    public static final BoundedValue paramSpecAA = new BoundedValue(13, new ValueGetter(18), new ValueDecoder(4));
    public static final PairSpec pairSpecB = new PairSpec(new ValueGetter(19), new ValueDecoder(5));
    public static final PairSpec pairSpecC = new PairSpec(new ValueGetter(20), new ValueDecoder(6));
    public final static PairSpec pairSpecD = new PairSpec(new ValueGetter(21), new ValueDecoder(8));

    // Resolves the object through the spec; yields false when the object or the result is null.
    public static final Object resolveOrFalse(Object obj, ValueSpec paramSpec, ValueProvider provider) {
        if (obj == null) return false;
        Object value = paramSpec.resolve(provider, obj);
        if (value == null) return false;
        return value;
    }

}
