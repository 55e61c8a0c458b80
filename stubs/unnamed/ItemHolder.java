package unnamed;

/**
 * Stand-in for RecyclerView's ViewHolder: the row's view.
 */
public class ItemHolder {
    public final android.view.View itemView;

    public ItemHolder(android.view.View itemView) {
        this.itemView = itemView;
    }
}
