package androidx.compose.runtime.changelist;

/**
 * Stand-in for Compose's ComposerChangeListWriter: the change list a pass queues its operations in.
 */
public final class ComposerChangeListWriter {
    public final ChangeList changeList = new ChangeList();

    /** Realizes pending slot moves before an operation; this stand-in keeps none pending. */
    public void realizeOperationLocation(boolean forParent) {
    }
}
