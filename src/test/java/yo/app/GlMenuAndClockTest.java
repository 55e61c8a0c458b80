/*
 * Checks three behaviours of the GL app inside MainActivity: a tap on the menu's link button, the
 * clock's restart around pause and resume, and the disposal of a landscape replaced by a switch.
 * The controller and activity are built and resumed in field initializers, so every test starts
 * from a running screen, and the clock test drives pause and resume through that same controller.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.Clock;
import unnamed.PhotoLandscapeView;
import unnamed.RsButton;
import unnamed.Tasks;
import yo.lib.mp.model.YoModel;

@RunWith(RobolectricTestRunner.class)
public final class GlMenuAndClockTest {
    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = controller.get();

    @Test
    public void aTapOnTheMenuLinkOpensTheLandscapePage() {
        // 200 ms of main-looper time lets frames lay the button out, so its position and size are
        // real when the tap aims at its centre.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        RsButton button = main.glApp.ui.menu.linkButton;
        LandscapeViewTest.tap(main.landscapeView, button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2);
        // The intent is read from the application's shadow, so the view must start it through the
        // application context; the activity shadow would not see it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(main.landscape.landscapeId, intent.getDataString());
    }

    @Test
    public void theClockRestartsOnResumeUnlessStopped() {
        Clock clock = main.glApp.clock;
        // Start state is expected to be 1; a pause and resume then resets startTime to a larger
        // current value. With state set to 3, the same cycle must leave startTime at 5.
        assertEquals(1, clock.state);
        clock.startTime = 5;
        controller.pause().resume();
        assertTrue(clock.startTime > 5);

        clock.state = 3;
        clock.startTime = 5;
        controller.pause().resume();
        assertEquals(5, clock.startTime);
    }

    @Test
    public void aReplacedLandscapeIsDisposedOnItsThreadAfterTheSwitch() throws InterruptedException {
        // Waits until the first landscape has a day layer, so the switch has something to dispose.
        Tasks.idleUntil(() -> main.landscape.landscapeView != null && main.landscape.landscapeView.dayLayer != null);
        PhotoLandscapeView old = main.landscape.landscapeView;
        YoModel.INSTANCE.getLandscapeManager().randomController.switchLandscape();
        // Just after switchLandscape the old layer is still set and only clears after idling, so
        // disposal is posted to the main looper rather than done inside the switch call.
        assertNotNull(old.dayLayer);
        ShadowLooper.idleMainLooper();
        assertNull(old.dayLayer);
    }
}
