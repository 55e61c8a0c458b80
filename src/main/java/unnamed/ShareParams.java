/*
 * Carries one flag into a share: true when the landscape is shared as a folder.
 */
package unnamed;

/**
 * What a share takes: whether the landscape is a folder.
 */
public final class ShareParams {
    public final boolean isDirectory;

    public ShareParams(boolean isDirectory) {
        this.isDirectory = isDirectory;
    }
}
