package unnamed;

/**
 * Stand-in for AppCompat's ShowableListMenu: a popup with a list.
 */
public interface PopupController {
    boolean isShowing();

    void dismiss();

    PopupListView getListView();
}
