package unnamed;

/**
 * Stand-in for Compose's wrapped composition: its owner.
 */
public final class ViewHolder {
    public final ComposableContent content;

    public ViewHolder(ComposableContent content) {
        this.content = content;
    }
}
