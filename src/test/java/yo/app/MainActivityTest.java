package yo.app;

import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Tasks;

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
}
