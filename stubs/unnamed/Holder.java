package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the coroutine library's list of waiting continuations, changed under its lock.
 */
public final class Holder {
    public final Object lock = new Object();
    public final ArrayList<CallContinuation> continuations = new ArrayList<>();
}
