package androidx.compose.runtime;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.changelist.ComposerChangeListWriter;

import unnamed.ComposerEngine;
import unnamed.EmptySlot;
import unnamed.GroupTable;
import unnamed.NodeConstructor;
import unnamed.RecomposeScopeRecord;

/**
 * Stand-in for Compose's ComposerImpl. Each pass (compose) records its groups: key, remembered
 * slots, node and child groups. Where the previous pass has a group with the same key at the same
 * place, the new group reads its slots from that one, so an unchanged group can be skipped and keeps
 * its node; elsewhere the composer is inserting and nodes are created.
 */
public final class ComposerImpl extends ComposerEngine {
    /** The current group is new in this pass. */
    public boolean inserting = true;
    /** Nodes created in the current group. */
    public int groupNodeCount;
    public final GroupTable reader = new GroupTable();
    public final ComposerChangeListWriter changeListWriter = new ComposerChangeListWriter();
    /** Pending invalidations, by group position. */
    public final ArrayList invalidations = new ArrayList();
    /** Reusing, and the group where reuse started. */
    public boolean reusing;
    public int reusingGroup = -1;
    public final PersistentCompositionLocalMap locals = new PersistentCompositionLocalMap();
    /** Every node created so far, in order. */
    public final ArrayList created = new ArrayList();
    private Group root;
    private Frame frame;

    /** Runs one pass of the content against the groups of the previous pass. */
    public void compose(Function2<Object, Object, Object> content) {
        Group previous = root;
        root = new Group(0, new RecomposeScopeRecord());
        frame = new Frame(root, previous, null);
        inserting = previous == null;
        content.invoke(this, 0);
        frame = null;
    }

    @Override
    public void startGroup(int key) {
        Group old = null;
        // Only the old child at this index can match; Compose also finds a moved group with the
        // same key among the remaining ones.
        if (frame.old != null && frame.child < frame.old.children.size()) {
            Group candidate = (Group) frame.old.children.get(frame.child);
            old = candidate.key == key ? candidate : null;
        }
        frame.child++;
        Group group = new Group(key, old != null ? old.scope : new RecomposeScopeRecord());
        frame.group.children.add(group);
        frame = new Frame(group, old, frame);
        inserting = old == null;
        groupNodeCount = 0;
    }

    @Override
    public RecomposeScopeRecord endGroup() {
        Group group = frame.group;
        frame = frame.parent;
        inserting = frame.old == null;
        return group.scope;
    }

    @Override
    public RecomposeScopeRecord currentScope() {
        return frame.group.scope;
    }

    @Override
    public boolean changed(Object value) {
        if (Intrinsics.areEqual(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    /** The remembered value of the next slot; EmptySlot while inserting. */
    public Object rememberedValue() {
        if (inserting) {
            return EmptySlot.INSTANCE;
        }
        Object value = frame.slot < frame.old.slots.size() ? frame.old.slots.get(frame.slot) : EmptySlot.INSTANCE;
        frame.slot++;
        frame.group.slots.add(value);
        return value;
    }

    /** Remembers a value: in a new slot while inserting, else in the slot that rememberedValue read. */
    public void updateRememberedValue(Object value) {
        ArrayList slots = frame.group.slots;
        if (inserting) {
            slots.add(value);
        } else {
            // Compose also notifies a RememberObserver value when it is remembered; nothing is
            // notified here.
            slots.set(slots.size() - 1, value);
        }
    }

    /** The group stands from the previous pass. */
    public boolean getSkipping() {
        // Compose's skipping also requires no reuse, valid providers and a scope not invalidated;
        // here it only means not inserting.
        return !inserting;
    }

    /** Skips to the group's end: it keeps what the previous pass put in it. */
    public void skipToGroupEnd() {
        Group old = frame.old;
        if (old != null) {
            Group group = frame.group;
            group.slots.clear();
            group.slots.addAll(old.slots);
            group.children.clear();
            group.children.addAll(old.children);
            group.node = old.node;
            frame.slot = old.slots.size();
            frame.child = old.children.size();
        }
    }

    public void skipReaderToGroupEnd() {
        skipToGroupEnd();
    }

    /** Starts a node group. */
    public void startReusableNode() {
        startGroup(125);
    }

    /** Creates the group's node from the factory. */
    public void createNode(NodeConstructor factory) {
        // The factory runs at once here; Compose defers it until the recorded changes are applied.
        Object node = factory.invoke();
        frame.group.node = node;
        created.add(node);
        groupNodeCount++;
    }

    /** Uses the node of the previous pass. */
    public void useNode() {
        frame.group.node = frame.old.node;
    }

    /** Ends a node group (true) or a group (false). */
    public void end(boolean isNode) {
        endGroup();
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    /** Starts a reusable group. */
    public void startReusableGroup(Object dataKey) {
        // dataKey is ignored here; Compose compares it with the old group's to decide on reuse.
        startGroup(207);
    }

    /** Whether a restartable body runs: forced, its parameters changed, or not skipping. */
    public boolean shouldExecute(int force, boolean parametersChanged) {
        return force != 0 || parametersChanged || !getSkipping();
    }

    public PersistentCompositionLocalMap getCurrentCompositionLocalMap() {
        return locals;
    }

    /** The provided value of a composition local, else its default. */
    public Object consume(CompositionLocal local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    /** Hands the value to the updater for the current node. */
    public void apply(Object value, Function2<Object, Object, Object> updater) {
        // Runs the updater at once; Compose records it in the change list for the applier's
        // current node.
        updater.invoke(frame.group.node, value);
    }

    public int compoundKeyHash() {
        return frame.hash;
    }

    private static final class Group {
        final int key;
        final RecomposeScopeRecord scope;
        final ArrayList slots = new ArrayList();
        final ArrayList children = new ArrayList();
        Object node;

        Group(int key, RecomposeScopeRecord scope) {
            this.key = key;
            this.scope = scope;
        }
    }

    private static final class Frame {
        final Group group;
        final Group old;
        final Frame parent;
        final int hash;
        int slot;
        int child;

        Frame(Group group, Group old, Frame parent) {
            this.group = group;
            this.old = old;
            this.parent = parent;
            this.hash = parent == null ? group.key : Integer.rotateLeft(parent.hash, 3) ^ group.key;
        }
    }
}
