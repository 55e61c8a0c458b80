package unnamed;

/**
 * Stand-in under this name for kotlinx.coroutines' Mutex.
 */
public final class dd3 {
}
