package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * An alert with a title, a message and a positive button; its callback gets the DialogResult.
 */
public final class AlertDialogBuilder {
    private final Context context;
    public String title;
    public String message;
    public DialogButton positiveButton;
    public ip1 callback;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public final void show() {
        DialogButton button = positiveButton;
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(button.text, (dialog, which) -> callback.invoke(new DialogResult(button))).show();
    }
}
