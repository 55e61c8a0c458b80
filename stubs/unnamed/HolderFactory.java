package unnamed;

/**
 * Stand-in for a list adapter's view-type delegate: it makes the holder of its rows.
 */
public abstract class HolderFactory {
    public abstract ItemHolder onCreateViewHolder(android.view.ViewGroup parent);
}
