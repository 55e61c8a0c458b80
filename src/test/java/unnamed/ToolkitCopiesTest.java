/*
 * Exercises the copied helpers against real platform views in a plain Robolectric activity. The
 * helpers are an expandable tree group that reports inserted ranges, a bars controller for the
 * light status bar and the soft keyboard, and a touch listener that forwards drags to a popup
 * list. Also covered are a toolbar action that rebuilds its menu, a saved-state restorer that
 * attaches only once, motion attribute parsing, an insets node that listens only while attached,
 * and a compose view lambda that runs tasks on its handler thread.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yo.app.R;

/**
 * The list, view and AndroidX copies on the platform's views.
 */
@RunWith(RobolectricTestRunner.class)
public final class ToolkitCopiesTest {
    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Every event is at y = 10 with the given x, has its down time equal to its event time, and
     * carries no meta state.
     */
    private static MotionEvent touch(int action, float x) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, 10f, 0);
    }

    @Test
    public void expandableGroupInsertsItsChildrensRangeOnExpand() {
        TreeNode root = new TreeNode("root");
        TreeNode nested = new TreeNode("a");
        nested.children.add(new TreeNode("a1"));
        nested.children.add(new TreeNode("a2"));
        root.children.add(nested);
        root.children.add(new TreeNode("b"));
        // The group wraps root at depth 0; while collapsed it counts only itself, so it has one
        // item.
        ExpandableNode group = new ExpandableNode(new TreeItem(null, root, 0, null, null));
        ArrayList<int[]> inserted = new ArrayList<>();
        group.addObserver(new GroupObserver() {
            public void onItemRangeInserted(ExpandableNode sender, int start, int count) {
                inserted.add(new int[] {start, count});
            }

            public void onItemRangeRemoved(ExpandableNode sender, int start, int count) {
            }
        });
        assertEquals(1, group.getItemCount());
        group.expand();
        // Expanding inserts 4 items from position 1, depth first: root 0, a 1, a1 2, a2 3, b 4; so
        // item 3 is a2, and b at index 4 has depth 1.
        assertArrayEquals(new int[] {1, 4}, inserted.get(0));
        assertEquals("a2", group.getItem(3).node.id);
        assertEquals(1, group.getItem(4).depth);
        // Index 5 equals the count of 5, so it is out of range, and the message gives both
        // numbers.
        assertEquals("Wanted item at 5 but there are only 5 items",
                assertThrows(IndexOutOfBoundsException.class, () -> group.getItem(5)).getMessage());
        // The empty holder's view has height 0, so it takes no space in the list.
        assertEquals(0, new EmptyHolderFactory().onCreateViewHolder(new FrameLayout(activity)).itemView.getLayoutParams().height);
    }

    @Test
    public void systemBarsSetTheLightStatusBarAndToggleTheKeyboard() {
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // The toggle wraps the edit field, so show and hide on the controller open and close the
        // soft keyboard for it.
        SystemBarsController bars = new SystemBarsController(activity.getWindow(), new BarsHost(new VisibilityToggle(field)));
        bars.setLightStatusBar(true);
        assertTrue(bars.isLightStatusBar());
        bars.setLightStatusBar(false);
        assertFalse(bars.isLightStatusBar());
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        bars.show();
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        bars.hide();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void dragOutOfTheSourceForwardsToThePopupUntilRelease() {
        FrameLayout content = new FrameLayout(activity);
        View source = new View(activity);
        PopupListView list = new PopupListView(activity);
        content.addView(source, 100, 100);
        content.addView(list, 100, 100);
        activity.setContentView(content);
        ShadowLooper.idleMainLooper();
        boolean[] showing = {false};
        ForwardingTouchListener listener = new ForwardingTouchListener(source) {
            public PopupController getPopup() {
                return new PopupController() {
                    public boolean isShowing() {
                        return showing[0];
                    }

                    public void dismiss() {
                        showing[0] = false;
                    }

                    public PopupListView getListView() {
                        return list;
                    }
                };
            }

            public boolean tryStartForwarding() {
                return showing[0] = true;
            }
        };
        // The press starts at x = 10, inside the 100 px wide source.
        listener.onTouch(source, touch(MotionEvent.ACTION_DOWN, 10f));
        // x = 50 is still inside the source, so nothing is forwarded and the listener does not
        // consume the event.
        assertFalse(listener.onTouch(source, touch(MotionEvent.ACTION_MOVE, 50f)));
        // x = 150 leaves the source; tryStartForwarding shows the popup and the event is consumed.
        assertTrue(listener.onTouch(source, touch(MotionEvent.ACTION_MOVE, 150f)));
        // Once forwarding has begun, a move back inside the source still goes to the popup.
        assertTrue(listener.onTouch(source, touch(MotionEvent.ACTION_MOVE, 60f)));
        assertTrue(listener.forwarding);
        // Release ends forwarding and dismisses the popup.
        listener.onTouch(source, touch(MotionEvent.ACTION_UP, 60f));
        assertFalse(listener.forwarding);
        assertFalse(showing[0]);
    }

    @Test
    public void toolbarActionRebuildsTheMenu() {
        Toolbar toolbar = new Toolbar(activity);
        toolbar.inflateMenu(R.menu.main);
        int items = toolbar.getMenu().size();
        toolbar.getMenu().add("extra");
        // Running the action with 1 rebuilds the menu from the resource, dropping the "extra" item
        // added after inflation.
        new ToolbarAction(toolbar, 1).run();
        assertEquals(items, toolbar.getMenu().size());
    }

    @Test
    public void savedStateRegistryAttachesOnceWhileItsOwnerInitializes() {
        LifecycleHost.Lifecycle lifecycle = new LifecycleHost.Lifecycle();
        int[] attached = {0};
        // The restorer reads the lifecycle through the first supplier and calls the second on
        // attach, which counts the calls.
        SavedStateRestorer registry = new SavedStateRestorer(() -> lifecycle, () -> ++attached[0]);
        registry.attach();
        assertEquals(1, attached[0]);
        // A second attach on the same restorer throws, and the callback is not called again.
        assertEquals("SavedStateRegistry was already attached.", assertThrows(IllegalStateException.class, registry::attach).getMessage());
        // Once the lifecycle has moved on, a fresh restorer is not enabled and its attach throws
        // without calling its callback, so the count stays 1.
        lifecycle.setState(LifecycleStage.STARTED);
        lifecycle.setState(LifecycleStage.CREATED);
        assertFalse(registry.isEnabled);
        assertThrows(IllegalStateException.class, new SavedStateRestorer(() -> lifecycle, () -> ++attached[0])::attach);
        assertEquals(1, attached[0]);
    }

    @Test
    public void motionAttributesAreReadIntoTheirFields() {
        ViewAttributes attributes = new ViewAttributes();
        // motionPathRotate is read into scale as 1.5, pathMotionArc into mode as 2, and
        // animateCircleAngleTo into toId as 3.
        attributes.loadAttributes(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.motionPathRotate, "1.5")
                .addAttribute(R.attr.pathMotionArc, "2")
                .addAttribute(R.attr.animateCircleAngleTo, "3").build());
        assertEquals(1.5f, attributes.scale, 0f);
        assertEquals(2, attributes.mode);
        assertEquals(3, attributes.toId);
    }

    @Test
    public void insetsNodeListensToItsViewWhileAttached() {
        View view = new View(activity);
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        InsetsHolderNode node = new InsetsHolderNode(new androidx.compose.foundation.layout.WindowInsets(0, 0, 0, 0));
        node.view = view;
        // The node takes its insets from this function, here top 24 and bottom 48; onAttach stores
        // them and requests a layout of the view.
        node.measureFunction = holder -> new androidx.compose.foundation.layout.WindowInsets(0, 24, 0, 48);
        node.onAttach();
        assertEquals(new androidx.compose.foundation.layout.WindowInsets(0, 24, 0, 48), node.windowInsets);
        assertTrue(view.isLayoutRequested());
        WindowInsetsHolder holder = WindowInsetsHolder.getOrCreateFor(view);
        WindowInsets insets = new WindowInsets.Builder().build();
        // While the node is attached, insets dispatched to the view reach the view's holder as the
        // same object.
        view.dispatchApplyWindowInsets(insets);
        assertSame(insets, holder.insets);
        // After detach the holder is cleared by hand, and a new dispatch leaves it null, showing
        // that the listener was removed.
        node.onDetach();
        holder.insets = null;
        view.dispatchApplyWindowInsets(insets);
        assertNull(holder.insets);
    }

    @Test
    public void composeViewRunsTasksOnItsHandlerThread() throws InterruptedException {
        AndroidComposeView view = new AndroidComposeView(activity);
        activity.setContentView(view);
        int[] runs = {0};
        Function0<Object> task = () -> ++runs[0];
        // On the main thread the task runs at once, so the count is 1 straight away.
        new ComposeViewLambda(view, 1).invoke(task);
        assertEquals(1, runs[0]);
        // From another thread the task is posted to the view's handler, so the count stays 1 until
        // the main looper is idled.
        Thread other = new Thread(() -> new ComposeViewLambda(view, 1).invoke(task));
        other.start();
        other.join();
        assertEquals(1, runs[0]);
        ShadowLooper.idleMainLooper();
        assertEquals(2, runs[0]);
    }
}
