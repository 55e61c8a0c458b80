/*
 * Checks that the pan page of the author landscape wizard adds its pan-state listener when the
 * wizard starts. It also checks that the page removes that listener and its transform listener
 * when the wizard moves on. contains is called with newly built listeners, so a match depends on
 * listeners being equal when they wrap the same page.
 */
package yo.lib.mp.window.edit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FragmentHolder;
import unnamed.GlThreadController;
import unnamed.PanController;
import unnamed.RsStage;

import yo.app.AppNativeController;
import yo.lib.mp.model.landscape.NativeLandscapeIds;
import yo.lib.mp.window.AppWindow;
import yo.lib.mp.window.GlWindow;

@RunWith(RobolectricTestRunner.class)
public final class PanPageTest {
    @Test
    public void finishingRemovesTheListenersThatStartAdded() {
        PanPage page = new PanPage();
        // The GL stage runs on the main looper, so its work happens when the test idles that
        // looper.
        AuthorLandscapeWizard wizard = new AuthorLandscapeWizard(new AppWindow(new AppNativeController(new FragmentHolder()),
                new GlWindow(new RsStage(new GlThreadController(Looper.getMainLooper())))), page, new PreviewPage());
        wizard.setLandscapeId(NativeLandscapeIds.IDS[0]);
        wizard.start();
        ShadowLooper.idleMainLooper();
        PanController state = wizard.landscapeNest.panController;
        assertTrue(state.panStateSignal.contains(new PanStateStartListener(page)));

        // onNextAction leaves the pan page. After idling, neither of the page's listeners is left
        // in either signal.
        wizard.onNextAction();
        ShadowLooper.idleMainLooper();
        assertFalse(state.panStateSignal.contains(new PanStateStartListener(page)));
        assertFalse(state.transformingSignal.contains(new TransformStartListener(page)));
    }
}
