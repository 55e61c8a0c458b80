/*
 * complete sets the flag and the result; a second call overwrites the result.
 */
package unnamed;

/**
 * A call whose result comes later; complete records it.
 */
public final class PendingCall {
    public boolean completed;
    public Object result;

    public void complete(Object result) {
        this.completed = true;
        this.result = result;
    }
}
