/*
 * Bundles a model with a newly created EntryStore and an empty entries list, all three fixed at
 * construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ModelHolder {
    public final ModelData model;
    public final EntryStore store;
    public final ArrayList entries;

    public ModelHolder(ModelData model) {
        this.model = model;
        this.store = new EntryStore();
        this.entries = new ArrayList<>();
    }
}
