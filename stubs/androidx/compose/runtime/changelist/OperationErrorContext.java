package androidx.compose.runtime.changelist;

/**
 * Stand-in for Compose's OperationErrorContext.
 */
public interface OperationErrorContext {
}
