package kotlinx.coroutines.sync;

/**
 * Stand-in for kotlinx.coroutines' Mutex.
 */
public interface Mutex {
}
