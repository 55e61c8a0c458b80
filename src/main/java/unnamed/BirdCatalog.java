/*
 * A fixed list of bird names, and a helper that picks one at random from the requested names that
 * the list contains.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The birds that the village can launch, each with its skeleton of the same name.
 */
public final class BirdCatalog {
    /**
     * Arrays.asList gives a fixed-size list: set works, but add and remove throw.
     */
    public static final List<String> BIRDS = Arrays.asList("sparrow", "nuthatch", "tit", "bullfinch", "pigeon", "crow", "magpie");

    private BirdCatalog() {
    }

    /**
     * One of the given names that the catalogue has, at random, or null when it has none.
     */
    public static Object pickAvailable(String[] names) {
        ArrayList<String> available = new ArrayList<>();
        // Duplicates in names are kept, so a repeated name is proportionally more likely to be
        // picked.
        for (String name : names) {
            if (BIRDS.contains(name)) {
                available.add(name);
            }
        }
        // Example: ["crow", "eagle", "tit"] keeps crow and tit, and nextInt(2) picks one of them;
        // an empty or unmatched array gives null.
        return available.isEmpty() ? null : available.get(AppEnvironment.random.nextInt(available.size()));
    }
}
