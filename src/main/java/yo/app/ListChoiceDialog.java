package yo.app;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

import unnamed.ChoiceItem;
import unnamed.SingleArgCallback;
import yo.lib.mp.model.ui.ListChoiceDialogViewModel;

/**
 * Shows a single-choice dialog of a ListChoiceDialogViewModel; choosing an item selects its id,
 * hands the id to onChoose and closes the dialog.
 */
public final class ListChoiceDialog {
    private ListChoiceDialog() {
    }

    public static AlertDialog show(Activity activity, ListChoiceDialogViewModel viewModel, SingleArgCallback onChoose) {
        List<ChoiceItem> items = viewModel.getItems();
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            ChoiceItem item = items.get(i);
            labels[i] = item.description == null ? item.label : item.label + "\n" + item.description;
        }
        viewModel.getShow().setValue(Boolean.TRUE);
        return new AlertDialog.Builder(activity)
                .setTitle(viewModel.getTitle())
                .setSingleChoiceItems(labels, items.indexOf(viewModel.findSelectedItem()), (dialog, which) -> {
                    viewModel.getSelectedId().setValue(items.get(which).id);
                    onChoose.invoke(items.get(which).id);
                    dialog.dismiss();
                })
                .setOnDismissListener(dialog -> {
                    viewModel.getShow().setValue(Boolean.FALSE);
                    viewModel.onCleared();
                })
                .show();
    }
}
