/*
 * A dialog model for choosing a billing service from a fixed two-item list. It opens with the
 * billing controller's current service selected and visible set to true.
 */
package yo.lib.mp.model.ui;

import java.util.List;

import unnamed.ChoiceItem;
import unnamed.Lists;
import unnamed.Localizer;
import unnamed.ObservableValue;

import yo.lib.mp.model.YoModel;

public final class BillingServiceDialogViewModel extends ListChoiceDialogViewModel {
    private ObservableValue visible = new ObservableValue(Boolean.TRUE);
    private final String title = Localizer.localize("Billing service");
    /**
     * These item ids are the values selectedId holds. Google Play comes first, so it is the
     * fallback when the current service id matches neither.
     */
    private final List<ChoiceItem> items = Lists.asList(new ChoiceItem[]{new ChoiceItem("play", "Google Play", null), new ChoiceItem("rustore_new", "RuStore", null)});

    public BillingServiceDialogViewModel() {
        getSelectedId();
        YoModel.INSTANCE.getBillingController().getService();
        // The current service id is copied once at construction. Later changes in the billing
        // controller do not update this dialog's selection.
        getSelectedId().setValue(YoModel.INSTANCE.getBillingController().getService().id);
    }

    @Override // yo.lib.mp.model.ui.ListChoiceDialogViewModel
    public List<ChoiceItem> getItems() {
        return this.items;
    }

    @Override // yo.lib.mp.model.ui.ListChoiceDialogViewModel
    public String getTitle() {
        return this.title;
    }

    public final ObservableValue getVisible() {
        return this.visible;
    }

    public final void setVisible(ObservableValue visible) {
        this.visible = visible;
    }
}
