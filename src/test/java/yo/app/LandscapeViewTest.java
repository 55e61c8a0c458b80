/*
 * Tests the GL view and its display tree inside MainActivity: frames ticking scripts, stage hooks
 * on add and remove, hit testing of taps and rejection of drags, a button clicked by tap and by
 * key, the link button's fades, deferred control layout, and the live-wallpaper engine. Each
 * instance builds an activity in a field and keeps its stage. The static tap helper sends a down
 * and up pair and idles 100 ms; other test classes reuse it to press buttons at their centre.
 * frames advances 200 ms, the span most tests allow for touches, scripts and layout to reach the
 * stage.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BaseContainer;
import unnamed.DisplayNode;
import unnamed.HitRequest;
import unnamed.PhotoLandscape;
import unnamed.PhysicalObject;
import unnamed.Rectangle;
import unnamed.RenderPart;
import unnamed.RenderSurfaceView;
import unnamed.ResizableControl;
import unnamed.RsButton;
import unnamed.RsStage;
import unnamed.Tasks;
import unnamed.WallpaperEngine;

import yo.host.ui.landscape.LandscapeOrganizerActivity;
import yo.lib.mp.model.YoModel;

@RunWith(RobolectricTestRunner.class)
public final class LandscapeViewTest {
    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final RsStage stage = main.landscapeView.getStage();

    /**
     * Taps the GL view at (x, y) and lets the frames hand the touch to the stage.
     */
    public static void tap(RenderSurfaceView view, float x, float y) {
        // Both events share downTime t and the up comes 50 ms later, a short press; coordinates
        // are in view pixels, and metaState is 0.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static void frames() {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    @Test
    public void framesTickTheScriptOfAnObjectOnTheStage() {
        // A one-element array, because the anonymous script can't assign a captured local.
        long[] ticked = new long[1];
        PhysicalObject actor = new PhysicalObject(new BaseContainer());
        stage.addChild(actor);
        actor.runScript(new RenderPart() {
            @Override
            public void update(long delta) {
                ticked[0] += delta;
            }
        }, null);
        // Within 200 ms of frames the summed deltas must reach 150 ms; the margin allows for frame
        // timing not covering the whole window.
        frames();
        assertTrue(ticked[0] >= 150);
    }

    @Test
    public void aNodeGetsItsStageHooksAndLeavesThem() {
        ArrayList<String> hooks = new ArrayList<>();
        // Joining the stage fires doAdded then doStageAdded, and leaving fires doStageRemoved then
        // doRemoved; the stage's own name is "stage", which gives the "stage stage" entry.
        BaseContainer node = new BaseContainer() {
            @Override public void doAdded() { hooks.add("added"); }
            @Override public void doStageAdded() { hooks.add("stage " + getStage().getName()); }
            @Override public void doStageRemoved() { hooks.add("stage removed"); }
            @Override public void doRemoved() { hooks.add("removed"); }
        };
        DisplayNode child = new DisplayNode();
        node.addChild(child);
        stage.addChild(node);
        // The child was added before its parent joined the stage, yet gets the stage, so the stage
        // reference passes down the subtree and removal clears it again.
        assertSame(stage, child.getStage());
        stage.removeChild(node);
        assertNull(child.getStage());
        assertEquals(java.util.List.of("added", "stage stage", "stage removed", "removed"), hooks);
    }

    @Test
    public void aTapOnTheViewReachesTheObjectUnderIt() {
        ArrayList<Object> taps = new ArrayList<>();
        PhysicalObject actor = new PhysicalObject(new BaseContainer());
        actor.setInteractive(true);
        // The rect runs from -20 to +20 around the object, so at world (100, 100) it covers 80 to
        // 120 on both axes: a tap at (300, 300) misses and one at (110, 90) hits, assuming view
        // pixels match stage units.
        actor.setHitRect(new Rectangle(-20, -20, 40, 40));
        actor.setWorldX(100);
        actor.setWorldY(100);
        // onTap takes a Kotlin Function1; the method reference returns a Boolean, which passes as
        // the Object result.
        actor.onTap.add((kotlin.jvm.functions.Function1<Object, Object>) taps::add);
        stage.addChild(actor);
        frames();
        tap(main.landscapeView, 300, 300);
        assertTrue(taps.isEmpty());
        tap(main.landscapeView, 110, 90);
        assertEquals(1, taps.size());
        assertTrue(((HitRequest) taps.get(0)).isUp());

        // The pointer goes down on the object at (110, 90), moves 50 px right to (160, 95) and
        // lifts there; the count staying 1 shows that a move of this size cancels the tap.
        long t = SystemClock.uptimeMillis();
        main.landscapeView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 110, 90, 0));
        main.landscapeView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 160, 95, 0));
        main.landscapeView.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 160, 95, 0));
        frames();
        assertEquals("a drag is no tap", 1, taps.size());
    }

    @Test
    public void theLandscapesButtonClicksFromATapAndFromAKey() {
        frames();
        RsButton button = main.landscapesButton;
        assertEquals("Landscapes", button.textField.getText());
        tap(main.landscapeView, button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2);
        assertEquals(LandscapeOrganizerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Focus on the view must select the landscapes button after a frame, and ENTER then clicks
        // it, starting another activity.
        main.landscapeView.requestFocus();
        frames();
        assertTrue(button.isSelected());
        main.landscapeView.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        frames();
        assertNotNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theLinkButtonFadesOutForALandscapeWithoutALinkAndInForOneWithIt() {
        frames();
        RsButton button = main.glApp.ui.menu.linkButton;
        // The menu item starts an activity for result; handing back landscape id "photo-9", which
        // must have no link, starts the fade out. At 150 ms alpha is between 0.1 and 0.9, and
        // after 400 ms more it is 0 and the button hidden.
        shadowOf(main).clickMenuItem(R.id.author_landscape_photo);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(AuthorLandscapeActivity.EXTRA_LANDSCAPE_ID, "photo-9"));
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertTrue(button.getAlpha() > 0.1f && button.getAlpha() < 0.9f);
        frames();
        frames();
        assertEquals(0.0f, button.getAlpha(), 0.0f);
        assertFalse(button.isVisible());

        // The randomly chosen landscape must have a link, and its fade in must end within 700 ms.
        YoModel.INSTANCE.getLandscapeManager().randomController.switchLandscape();
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        assertEquals(1.0f, button.getAlpha(), 0.0f);
        assertTrue(button.isVisible());
    }

    @Test
    public void aControlSizeClampsAndItsLayoutRunsOnceDeferred() {
        int[] layouts = new int[1];
        ResizableControl control = new ResizableControl() {
            @Override
            public void onLayout() {
                layouts[0]++;
            }
        };
        // maxWidth is set through its delegate field, with BOUNDS[2] passed as the property
        // reference.
        control.maxWidth$delegate.setValue(ResizableControl.BOUNDS[2], 100f);
        control.setMinHeight(10);
        stage.addChild(control);
        // Width 150 clamps to the max of 100 and height 5 to the min of 10; neither applySize nor
        // invalidateLayout runs onLayout at once, and the next frames run it exactly once.
        control.applySize(150, 5, true);
        control.invalidateLayout();
        assertEquals(0, layouts[0]);
        frames();
        assertEquals(1, layouts[0]);
        assertEquals(100, control.getWidth(), 0);
        assertEquals(10, control.getHeight(), 0);
    }

    @Test
    public void theWallpaperEngineRunsTheLandscapeOnItsSurface() throws InterruptedException {
        // The engine's lifecycle is driven by hand: create, surface created, then a 480 by 800
        // surface, which the stage width follows.
        LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
        WallpaperEngine engine = (WallpaperEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 480, 800);
        frames();
        assertSame(engine.getSurfaceHolder(), engine.view.getHolder());
        assertTrue(engine.view.isSurfaceCreated);
        assertEquals(480, engine.view.getStage().width, 0);
        assertSame(engine.view.getStage(), engine.landscape.stage);
        // The landscape root joins the stage through tasks, so the test waits; after the switch it
        // waits for the new root to attach and the old one to detach.
        Tasks.idleUntil(() -> engine.landscape.root.parent == engine.view.getStage());
        PhotoLandscape first = engine.landscape;
        YoModel.INSTANCE.getLandscapeManager().randomController.switchLandscape();
        Tasks.idleUntil(() -> engine.landscape.root.parent == engine.view.getStage() && first.root.parent == null);
        engine.onDestroy();
    }
}
