package unnamed;

/**
 * Stand-in for AndroidX's SavedStateRegistryOwner.
 */
public interface SavedStateOwner extends LifecycleHost {
}
