/*
 * Exercises the option-menu dialogs of MainActivity under Robolectric: the billing-service choice,
 * the landscape binding, the rate prompt, and the feedback screen that the rate prompt leads to.
 * Each dialog test builds a fresh activity through openFromMenu, which keeps it in the activity
 * field, then works on the latest AlertDialog shown. A choice is checked through shared singletons
 * such as YoModel, BillingModel and GeoLandscapeBinding rather than through the dialog, so the
 * value has to persist beyond it. Tasks.settle runs after every test, so work a test starts
 * doesn't run into the next one.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.google.firebase.appdistribution.impl.FeedbackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Tasks;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.billing.BillingModel;
import yo.lib.mp.model.landscape.GeoLandscapeBinding;
import yo.lib.mp.model.options.UiOptions;

@RunWith(RobolectricTestRunner.class)
public final class DialogsTest {
    @After
    public void finishSaves() throws InterruptedException {
        Tasks.settle();
    }

    private MainActivity activity;

    /**
     * Each call builds a new activity and runs it to resumed, then replaces the field, so
     * started-activity checks must follow the latest call. The cast assumes the menu item showed
     * an AlertDialog; if no dialog appeared, getLatestDialog gives null and the test fails on
     * first use.
     */
    private AlertDialog openFromMenu(int itemId) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(itemId);
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /**
     * Reads the adapter entry at index and uses its toString, so the text checked is whatever that
     * item prints, not a view's text.
     */
    private static String item(AlertDialog dialog, int index) {
        return dialog.getListView().getAdapter().getItem(index).toString();
    }

    @Test
    public void choosingRuStoreInTheBillingServiceDialogRestartsBillingWithIt() {
        AlertDialog dialog = openFromMenu(R.id.billing_service);
        ListView list = dialog.getListView();
        assertEquals("Google Play", item(dialog, 0));
        assertEquals(0, list.getCheckedItemPosition());

        // Position 1 follows Google Play at 0. The click must switch the live billing controller,
        // store the choice so a new BillingModel reads it back, and flag a purchases update.
        shadowOf(dialog).clickOnItem(1);
        assertEquals("rustore_new", YoModel.INSTANCE.getBillingController().getService().id);
        assertEquals("rustore_new", new BillingModel().getSelectedServiceId());
        assertTrue(YoModel.billingModel.werePurchasesUpdated);
    }

    @Test
    public void theLandscapeBindingDialogNamesTheCityAndKeepsTheChoice() {
        // Set before the activity is built so the dialog picks up this city id, which the first
        // row is expected to show as London.
        UiOptions.Hud.LandscapeOrganizer.INSTANCE.setLastGeoLocationCityId("2643743");
        AlertDialog dialog = openFromMenu(R.id.landscape_binding);
        assertEquals("London", item(dialog, 0));
        assertEquals(0, dialog.getListView().getCheckedItemPosition());

        // Position 2 stores "everywhere" for the id; reopening builds a new activity and dialog,
        // so the checked position 2 comes from stored state, not from the old dialog.
        shadowOf(dialog).clickOnItem(2);
        assertEquals("everywhere", GeoLandscapeBinding.INSTANCE.read("2643743"));
        assertEquals(2, openFromMenu(R.id.landscape_binding).getListView().getCheckedItemPosition());
    }

    @Test
    public void theRateDialogOpensTheStorePageOrTheFeedbackScreen() {
        // Idling lets work the click posts run before the next started activity is read.
        openFromMenu(R.id.rate).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent storePage = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=yo.app", storePage.getDataString());

        // This second openFromMenu replaces activity, so the feedback intent is read from the new
        // instance, not the one that opened the store page.
        openFromMenu(R.id.rate).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
    }

    @Test
    public void feedbackIsSentOnlyWithText() {
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity activity = controller.get();
        // With empty text the send only writes the status line and the activity stays open; with
        // text the same click finishes the activity.
        activity.send.performClick();
        assertEquals("Feedback not sent: The feedback is empty", activity.status.getText().toString());

        activity.text.setText("The clouds move too fast");
        activity.send.performClick();
        assertTrue(activity.isFinishing());
    }
}
