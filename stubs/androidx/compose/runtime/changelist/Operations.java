package androidx.compose.runtime.changelist;

/**
 * Stand-in for Compose's Operations: the queued operations in order.
 */
public final class Operations extends java.util.ArrayList<Object> {
    public void push(Operation operation) {
        add(operation);
    }
}
