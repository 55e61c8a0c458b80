/*
 * Checks MainActivity at start: its root layout exists after setup, and the stage holds the
 * current landscape's root as child 0, under the controls added later. A random switch must then
 * detach the old root and put the new one in the same place. The activity's landscape field is
 * replaced as the switch call runs, while attaching the new root waits on tasks, which is why the
 * test reads the field at once and then waits.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseContainer;
import unnamed.PhotoLandscape;
import unnamed.RsStage;
import unnamed.Tasks;
import yo.lib.mp.model.YoModel;

@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {
    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    @Test
    public void launcherActivityStartsWithItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.main));
    }

    @Test
    public void theStageHoldsTheLandscapeOfTheDayUnderTheControlsAndTheNextOneAfterASwitch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RsStage stage = activity.landscapeView.getStage();
        PhotoLandscape first = activity.landscape;
        // Waiting for the landscapes button too means the controls exist, so child 0 shows the
        // landscape stays beneath them.
        Tasks.idleUntil(() -> first.root.parent == stage && activity.landscapesButton != null);
        assertSame(first.root, stage.getChildAt(0));
        // The active layer's container must be named "view.default", sit on the same stage, and
        // have its mask image loaded.
        BaseContainer node = first.landscapeView.activeLayer.getContainer();
        assertEquals("view.default", node.getName());
        assertSame(stage, node.getStage());
        assertNotNull(first.landscapeView.activeLayer.maskTexture.image);

        YoModel.INSTANCE.getLandscapeManager().randomController.switchLandscape();
        PhotoLandscape next = activity.landscape;
        Tasks.idleUntil(() -> next.root.parent == stage);
        assertNull(first.root.parent);
        assertSame(next.root, stage.getChildAt(0));
    }
}
