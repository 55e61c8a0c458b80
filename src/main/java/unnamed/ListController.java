/*
 * Keeps child controllers in a list that onChildFinished removes children from.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A controller of a list of child controllers; a finished child leaves the list.
 */
public final class ListController {
    public final ArrayList<UiController> children = new ArrayList<>();

    public static void onChildFinished(ListController controller, UiController child) {
        // Removes the first equal entry; a child not in the list leaves it unchanged.
        controller.children.remove(child);
    }
}
