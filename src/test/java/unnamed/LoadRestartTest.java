/*
 * Checks that when the cat command interrupts a running cat scene, the old scene ends, either
 * cancelled or finished. The cat's idle behaviour must then come back on once that scene's load
 * ends, and the cat must not be disposed. The main looper is stepped in 100 ms slices so that
 * posted work and timers run.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yo.app.MainActivity;
import yo.lib.mp.gl.landscape.arena.ArenaActorTest;

/**
 * A load end that restarts its actor.
 */
@RunWith(RobolectricTestRunner.class)
public final class LoadRestartTest {
    @Test
    public void theCatCommandCutsTheCatsSceneAndRestartsItOnceItsLoadEnds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VillageArena arena = ArenaActorTest.openVillage(main);
        Cat cat = arena.getCat();
        assertTrue(arena.handleCommand("cat_under_snow"));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RenderPart scene = cat.getScript();
        // Idle is switched off by hand, so the later assert shows that the restart switched it
        // back on rather than it staying on.
        cat.isIdleActive = false;
        assertTrue(arena.handleCommand("cat"));
        // Five slices give half a second of looper time for the scene cut and the reload to
        // complete.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(scene.cancelled || scene.isFinished());
        assertTrue(cat.isIdleActive);
        assertFalse(cat.isDisposed());
    }
}
