/*
 * doStart calls done() at once, so the task finishes as soon as it starts; kind, host and itemId
 * are stored but not read here.
 */
package unnamed;

/**
 * The task of a menu item: runs the item of that id on its host.
 */
public final class MenuItemTask extends BaseTask {
    public final int kind;
    public final GameHost host;
    public final String itemId;

    public MenuItemTask(int kind, GameHost host, String itemId) {
        this.kind = kind;
        this.host = host;
        this.itemId = itemId;
    }

    @Override
    public void doStart() {
        done();
    }
}
