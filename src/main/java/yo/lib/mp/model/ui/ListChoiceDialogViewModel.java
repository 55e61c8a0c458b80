/*
 * The base for single-choice list dialogs. Subclasses supply the title and items. This class holds
 * observable show and selected-id values and maps the selected id back to an item.
 */
package yo.lib.mp.model.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ChoiceItem;
import unnamed.ObservableValue;
import unnamed.ScopedViewModel;

public abstract class ListChoiceDialogViewModel extends ScopedViewModel {
    private ObservableValue show = new ObservableValue(Boolean.FALSE);
    /**
     * Holds the id of a ChoiceItem and starts null until it is set.
     */
    private ObservableValue selectedId = new ObservableValue(null);

    @Override
    public void onDispose() {
    }

    // Falls back to the first item when nothing matches the selected id.
    public final ChoiceItem findSelectedItem() {
        Object obj;
        Iterator<ChoiceItem> it = getItems().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // areEqual is null-safe, so a null selection matches only an item whose id is
                // null.
                if (Intrinsics.areEqual(((ChoiceItem) obj).id, this.selectedId.value)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ChoiceItem choiceItem = (ChoiceItem) obj;
        // With an empty item list this get(0) throws IndexOutOfBoundsException, so subclasses must
        // supply at least one item.
        return choiceItem == null ? getItems().get(0) : choiceItem;
    }

    public abstract List<ChoiceItem> getItems();

    public final ObservableValue getSelectedId() {
        return this.selectedId;
    }

    public final ObservableValue getShow() {
        return this.show;
    }

    public abstract String getTitle();

    public final void setSelectedId(ObservableValue selectedId) {
        this.selectedId = selectedId;
    }

    public final void setShow(ObservableValue show) {
        this.show = show;
    }
}
