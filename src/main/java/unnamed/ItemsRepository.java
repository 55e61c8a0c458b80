/*
 * Source that fills the list it is given with item categories and returns a List.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives categories of landscape items: loadItems adds its categories to the list.
 */
public interface ItemsRepository {
    List loadItems(ArrayList list);
}
