package androidx.compose.runtime.changelist;

/**
 * Stand-in for Compose's ChangeList: its operations.
 */
public final class ChangeList {
    public final Operations operations = new Operations();
}
