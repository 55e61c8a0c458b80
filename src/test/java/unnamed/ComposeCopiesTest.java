/*
 * Drives lambda wrappers, modifiers and helper classes of this package through
 * ComposerImpl.compose. Most tests call compose more than once on the same composer, to check what
 * a later pass reuses or skips. The tests inspect state recorded on the composer, namely its
 * created nodes, its locals and its change list, while contentRuns counts how often inner content
 * ran.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ripple.Ripple;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.Operation;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;

/**
 * The Compose copies run on the composer stand-in, as a composition runs them pass by pass.
 */
public final class ComposeCopiesTest {
    private final ComposerImpl composer = new ComposerImpl();
    /**
     * A single-cell array lets the lambdas increment it; each test gets a fresh counter with its
     * own instance.
     */
    private final int[] contentRuns = {0};
    private final ComposeLambdaWrapper content = new ComposeLambdaWrapper(1,
            (Function3<Object, Object, Object, Object>) (scope, c, changed) -> ++contentRuns[0], false);

    /**
     * Flattens a chain of CombinedModifier into its leaf modifiers, outer side first, so tests can
     * index the chain: outer A with inner (B, C) gives [A, B, C].
     */
    private static ArrayList<Modifier> elements(Modifier modifier, ArrayList<Modifier> into) {
        if (modifier instanceof CombinedModifier) {
            elements(((CombinedModifier) modifier).outer, into);
            return elements(((CombinedModifier) modifier).inner, into);
        }
        into.add(modifier);
        return into;
    }

    @Test
    public void composableLambdaEmitsItsNodeOnceAndSkipsAnUnchangedRecomposition() {
        BoxModifier modifier = new BoxModifier() {};
        ComposeLambdaWrapper box = new ComposeLambdaWrapper(2, new ComposeLambda(2, modifier, content), true);
        composer.compose(box);
        composer.compose(box);
        // Two passes with the same wrapper create one node and run the content once, so the second
        // pass was skipped.
        assertEquals(1, composer.created.size());
        assertEquals(1, contentRuns[0]);
        // The emitted node's modifier is a CombinedModifier whose inner part is the very modifier
        // passed in.
        assertSame(modifier, ((CombinedModifier) ((Map) composer.created.get(0)).get("modifier")).inner);

        // A new lambda at the same place runs again on the node it already has.
        composer.compose(new ComposeLambdaWrapper(2, new ComposeLambda(2, new BoxModifier() {}, content), true));
        assertEquals(1, composer.created.size());
        assertEquals(2, contentRuns[0]);
    }

    @Test
    public void reusableContentHostDropsItsNodesWhileInactive() {
        // NodeState's lambda reads this flag on each pass, so flipping it between compose calls
        // switches the host between active and inactive.
        boolean[] active = {true};
        ComposeLambdaWrapper box = new ComposeLambdaWrapper(2, new ComposeLambda(2, new BoxModifier() {}, content), false);
        ComposeLambda host = new ComposeLambda(3, new NodeState(() -> active[0]), box);
        composer.compose(host);
        active[0] = false;
        composer.compose(host);
        // On the inactive pass the content must not run again, so the count stays at 1, and the
        // change list must record DeactivateCurrentGroup.
        assertEquals(1, contentRuns[0]);
        assertTrue(composer.changeListWriter.changeList.operations.contains(Operation.DeactivateCurrentGroup));
        active[0] = true;
        composer.compose(host);
        // Reactivating creates a second node instead of reusing the dropped one, so created grows
        // to 2.
        assertEquals(2, composer.created.size());
    }

    @Test
    public void outlinedCardEmitsAnOutlinedClickableBoxAroundItsContent() {
        // With density 2, the card's 8f argument becomes the 16 radius asserted on the outline
        // below.
        composer.locals.put(CompositionLocalsKt.getLocalDensity(), new Density(2f));
        int[] clicks = {0};
        Function0<Object> click = () -> ++clicks[0];
        ComposeLambdaWrapper card = new ComposeLambdaWrapper(3, new OutlinedCardContent(new BoxModifier() {}, new CardBorder(0xff000000L),
                0xffffffffL, 1f, new MutableInteractionSource(), true, click, 8f, new ComposeLambdaWrapper(4, (Function2<Object, Object, Object>) (c, changed) -> ++contentRuns[0], false)), false);
        composer.compose(card);
        composer.compose(card);
        assertEquals(1, contentRuns[0]);
        // In the flattened chain, index 1 is CardElement, 2 the outline, 3 the SheetModifiers and
        // 4 the clickable SheetDragModifier; index 0 is not checked.
        ArrayList<Modifier> modifier = elements((Modifier) ((Map) composer.created.get(0)).get("modifier"), new ArrayList<>());
        assertSame(CardElement.INSTANCE, modifier.get(1));
        assertEquals(16f, ((OutlinedCardViewKt.Outline) modifier.get(2)).radius, 0f);
        SheetDragModifier clickable = (SheetDragModifier) modifier.get(4);
        // SheetModifiers and the clickable must share one source object, and the click passed in
        // is kept as onClick.
        assertSame(((SheetModifiers) modifier.get(3)).source, clickable.source);
        assertSame(click, clickable.onClick);
    }

    @Test
    public void contentWrapperComposesTheContentOnOneNode() {
        BoxModifier modifier = new BoxModifier() {};
        ComposeContentWrapper restart = new ComposeContentWrapper(() -> Unit.INSTANCE, modifier, new ContentStyle(), new ContentConfig(), 0);
        composer.compose(restart);
        composer.compose(restart);
        assertEquals(1, composer.created.size());
        // The wrapper is given the modifier directly, so the node's modifier is that same object
        // rather than a CombinedModifier.
        assertSame(modifier, ((Map) composer.created.get(0)).get("modifier"));
    }

    @Test
    public void sheetModifierKeepsItsInteractionSourceAcrossPasses() {
        ModifierFactory factory = new ModifierFactory(new Ripple(), true, null, () -> Unit.INSTANCE);
        ArrayList<SheetDragModifier> made = new ArrayList<>();
        // Each pass calls the factory with the composer and records the SheetDragModifier that is
        // inner in the result.
        Function2<Object, Object, Object> pass = (c, changed) -> made.add((SheetDragModifier) ((CombinedModifier) factory.invoke(CardElement.INSTANCE, c, 0)).inner);
        composer.compose(pass);
        composer.compose(pass);
        // The source is remembered across passes, so both passes return the same object.
        assertSame(made.get(0).source, made.get(1).source);
        assertTrue(made.get(1).enabled);
    }

    @Test
    public void nodeInvalidationIsQueuedOncePerFrame() {
        ComposeOwner owner = new ComposeOwner();
        NodeInvalidationHelper helper = new NodeInvalidationHelper(new NodeTree(), owner);
        helper.scheduleInvalidation();
        helper.scheduleInvalidation();
        // Two schedule calls before the frame ends leave a single pending callback.
        assertEquals(1, owner.pendingCallbacks.size());
        // onEndApply consumes the pending callback and resets invalidated, so the next schedule
        // queues exactly one again.
        owner.onEndApply();
        assertFalse(helper.invalidated);
        helper.scheduleInvalidation();
        assertEquals(1, owner.pendingCallbacks.size());
    }

    @Test
    public void alignmentLinesOfChildrenMoveIntoTheOwnerAndMerge() {
        TreeNode owner = new TreeNode("owner");
        owner.node = new ValueNode();
        ChildTracker tracker = new ChildTracker(owner, 0);
        PropertyKey vertical = new PropertyKey(false, PropertyKeys.primary.merger);
        // Each position packs x into the high 32 bits and y into the low 32: (10, 20) and (30,
        // 40).
        long[] positions = {(10L << 32) | 20, (30L << 32) | 40};
        for (long position : positions) {
            TreeNode child = new TreeNode("child");
            child.node = new ValueNode();
            child.node.parent = owner.node;
            child.node.position = position;
            child.node.result.values.put(PropertyKeys.primary, 5);
            child.node.result.values.put(vertical, 5);
            owner.children.add(child);
        }
        tracker.recalculate();
        // PropertyKeys.primary is offset by each child's y, giving 25 and 45, and vertical by x,
        // giving 15 and 35; the merger keeps the smaller value, 25 and 15.
        assertEquals(25, tracker.values.get(PropertyKeys.primary));
        assertEquals(15, tracker.values.get(vertical));
    }

    @Test
    public void changeListEnsuresTheGroupAtItsAnchorIsStarted() {
        SlotWriter slots = new SlotWriter();
        // Executes the operation on a slot writer with an anchor at 4; the writer records that
        // group 4 was started.
        FirstItemMover.DEFAULT.execute(new OperationArgContainer(new Anchor(4)), null, slots, null, null);
        assertEquals(4, slots.started.get(0));
        // With 10 and 20 as the paragraph's start and end, 25 clamps to 20, and 20 - 10 gives 10.
        assertEquals(10, new ParagraphInfo(null, 10, 20, 0, 1, 0f, 1f).toRelativeIndex(25));
    }
}
