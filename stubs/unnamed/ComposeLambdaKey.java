package unnamed;

/**
 * Stand-in for Compose's shared lambdas the copies name: the transform-origin converters and the
 * layer update.
 */
public final class ComposeLambdaKey {
    public static final ComposeLambdaKey LOW = new ComposeLambdaKey();
    public static final ComposeLambdaKey HIGH = new ComposeLambdaKey();
    public static final ComposeLambdaKey layerUpdate = new ComposeLambdaKey();

    private ComposeLambdaKey() {
    }
}
