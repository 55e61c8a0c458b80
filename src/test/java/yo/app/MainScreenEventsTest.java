/*
 * Checks how MainActivity reacts to outside events: a configuration change, the end of a landscape
 * load, a location selected in the model or in the controller, and a control changing size. Each
 * instance builds one controller in a field, and tests reach the activity through that controller
 * or through the shared YoModel singleton, whose changes the activity's listeners must pick up.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AsyncDispatchTask;
import unnamed.RsButton;
import unnamed.RsStage;
import unnamed.Tasks;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

@RunWith(RobolectricTestRunner.class)
public final class MainScreenEventsTest {
    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = controller.get();

    @Test
    public void turningTheScreenKeepsItAndLaysTheLandscapeViewOutAgain() {
        // Idling first completes the initial layout, so isLayoutRequested starts false and its
        // later true proves the change requested a new pass.
        ShadowLooper.idleMainLooper();
        assertFalse(main.landscapeView.isLayoutRequested());
        // "+land" adds landscape orientation to the current qualifiers; assertSame then shows the
        // activity handles the change itself and is not recreated.
        RuntimeEnvironment.setQualifiers("+land");
        Configuration turned = RuntimeEnvironment.getApplication().getResources().getConfiguration();
        controller.configurationChange(turned);
        assertSame(main, controller.get());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, main.orientationTracker.orientation);
        assertTrue(main.landscapeView.isLayoutRequested());
    }

    @Test
    public void theLandscapeNameIsShownAgainWhenItsLoadEnds() throws InterruptedException {
        // Waits for the main load task to succeed, then clears the name and sends a "finish" event
        // aimed at that task, so the text coming back proves the finish listener sets it.
        Tasks.idleUntil(() -> main.landscape.mainTask != null && main.landscape.mainTask.isSuccess());
        TextView name = main.findViewById(R.id.landscape_name);
        name.setText("");
        AsyncDispatchTask finish = new AsyncDispatchTask("finish");
        finish.setTarget(main.landscape.mainTask);
        main.landscape.mainTask.onFinishSignal.dispatch(finish);
        assertEquals(main.getString(R.string.landscape_of_the_day,
                LandscapeInfoCollection.get(main.landscape.landscapeId).getManifest().getName()), name.getText().toString());
    }

    @Test
    public void aLocationSelectedElsewhereReachesTheMainScreen() {
        ShadowLooper.idleMainLooper();
        // Both directions: selecting through the model's manager updates the controller's
        // selectedId, and selecting through the controller updates the manager.
        YoModel.INSTANCE.getLocationManager().selectLocation("2643743", true);
        assertEquals("2643743", main.locationController.selectedId);
        main.locationController.onLocationSelected("524901");
        assertEquals("524901", YoModel.INSTANCE.getLocationManager().getSelectedId());
    }

    @Test
    public void aControlThatChangesSizeHasTheControlHoldingItLaidOutAgain() {
        ShadowLooper.idleMainLooper();
        RsStage stage = main.landscapeView.getStage();
        // outer sits on the stage and inner inside it. Resizing the unrelated landscapesButton
        // leaves outer's invalid flag as it was; resizing inner clears that flag and puts outer in
        // the UI manager's pendingControls.
        RsButton outer = new RsButton();
        RsButton inner = new RsButton();
        stage.addChild(outer);
        outer.addChild(inner);
        ShadowLooper.idleMainLooper();
        assertTrue(outer.invalid);
        main.landscapesButton.setWidth(300);
        assertTrue(outer.invalid);
        inner.setWidth(300);
        assertFalse(outer.invalid);
        assertTrue(stage.getUiManager().pendingControls.contains(outer));
    }
}
