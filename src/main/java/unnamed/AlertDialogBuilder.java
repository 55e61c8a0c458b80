/*
 * show builds and shows a non-cancelable AlertDialog; a click on its button wraps that button in a
 * DialogResult for a MultiActionCallback of kind 19 bound to this builder. dismiss closes the
 * dialog, so show must have run first.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import kotlin.jvm.functions.Function1;

/**
 * An alert with a title, a message and a positive button; its callback gets the DialogResult once
 * the alert is dismissed.
 */
public final class AlertDialogBuilder implements ResultDialog {
    private final Context context;
    public String title;
    public String message;
    public DialogButton positiveButton;
    public Function1<Object, Object> callback;
    private AlertDialog dialog;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public final void show() {
        DialogButton button = positiveButton;
        // With back presses and outside taps disabled, the user can close it only with the
        // positive button.
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(button.text, (shown, which) -> new MultiActionCallback(this, 19).invoke(new DialogResult(button))).show();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public Function1<Object, Object> getOnResult() {
        return callback;
    }
}
