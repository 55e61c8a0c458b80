/*
 * A public list that keeps the gifts in the order they were added.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The gifts lying in the village.
 */
public final class GiftManager {
    public final ArrayList<GiftActor> gifts = new ArrayList<>();
}
