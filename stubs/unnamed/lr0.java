package unnamed;

/**
 * Stand-in under this name for AndroidX lifecycle's CreationExtras (an AAR); the default factory
 * here needs none.
 */
public final class lr0 {
}
