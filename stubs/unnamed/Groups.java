package unnamed;

import java.util.List;

/**
 * Stand-in for Groupie's group helpers.
 */
public final class Groups {
    private Groups() {
    }

    public static int countItems(List groups) {
        int count = 0;
        for (Object group : groups) {
            count += ((Group) group).getItemCount();
        }
        return count;
    }
}
