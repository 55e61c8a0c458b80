package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in under this name for Compose's composer. Each pass (compose) records its groups: key,
 * remembered slots, node and child groups. Where the previous pass has a group with the same key at
 * the same place, the new group reads its slots from that one, so an unchanged group can be skipped
 * and keeps its node; elsewhere the composer is inserting (S) and nodes are created.
 */
public final class wq1 extends ComposerEngine {
    /** Inserting: the current group is new in this pass. */
    public boolean S = true;
    /** Nodes created in the current group. */
    public int l;
    public final GroupTable G = new GroupTable();
    public final gk0 M = new gk0();
    /** Pending invalidations, by group position. */
    public final ArrayList s = new ArrayList();
    /** Reusing, and the group where reuse started. */
    public boolean y;
    public int z = -1;
    public final kp3 locals = new kp3();
    /** Every node created so far, in order. */
    public final ArrayList created = new ArrayList();
    private Group root;
    private Frame frame;

    /** Runs one pass of the content against the groups of the previous pass. */
    public void compose(Function2<Object, Object, Object> content) {
        Group previous = root;
        root = new Group(0, new RecomposeScopeRecord());
        frame = new Frame(root, previous, null);
        S = previous == null;
        content.invoke(this, 0);
        frame = null;
    }

    @Override
    public void startGroup(int key) {
        Group old = null;
        if (frame.old != null && frame.child < frame.old.children.size()) {
            Group candidate = (Group) frame.old.children.get(frame.child);
            old = candidate.key == key ? candidate : null;
        }
        frame.child++;
        Group group = new Group(key, old != null ? old.scope : new RecomposeScopeRecord());
        frame.group.children.add(group);
        frame = new Frame(group, old, frame);
        S = old == null;
        l = 0;
    }

    @Override
    public RecomposeScopeRecord endGroup() {
        Group group = frame.group;
        frame = frame.parent;
        S = frame.old == null;
        return group.scope;
    }

    @Override
    public RecomposeScopeRecord currentScope() {
        return frame.group.scope;
    }

    @Override
    public boolean changed(Object value) {
        if (Intrinsics.areEqual(L(), value)) {
            return false;
        }
        h0(value);
        return true;
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    /** The remembered value of the next slot; EmptySlot while inserting. */
    public Object L() {
        if (S) {
            return EmptySlot.INSTANCE;
        }
        Object value = frame.slot < frame.old.slots.size() ? frame.old.slots.get(frame.slot) : EmptySlot.INSTANCE;
        frame.slot++;
        frame.group.slots.add(value);
        return value;
    }

    /** Remembers a value: in a new slot while inserting, else in the slot that L read. */
    public void h0(Object value) {
        ArrayList slots = frame.group.slots;
        if (S) {
            slots.add(value);
        } else {
            slots.set(slots.size() - 1, value);
        }
    }

    /** Skipping: the group stands from the previous pass. */
    public boolean A() {
        return !S;
    }

    /** Skips to the group's end: it keeps what the previous pass put in it. */
    public void R() {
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

    public void Q() {
        R();
    }

    /** Starts a node group. */
    public void a0() {
        startGroup(125);
    }

    /** Creates the group's node from the factory. */
    public void k(jl0 factory) {
        Object node = factory.invoke();
        frame.group.node = node;
        created.add(node);
        l++;
    }

    /** Uses the node of the previous pass. */
    public void k0() {
        frame.group.node = frame.old.node;
    }

    /** Ends a node group (true) or a group (false). */
    public void p(boolean node) {
        endGroup();
    }

    public void W(int key) {
        startGroup(key);
    }

    /** Starts a reusable group. */
    public void Z(Object dataKey) {
        startGroup(207);
    }

    /** Whether a restartable body runs: forced, its parameters changed, or not skipping. */
    public boolean O(int force, boolean parametersChanged) {
        return force != 0 || parametersChanged || !A();
    }

    public kp3 l() {
        return locals;
    }

    /** The provided value of a composition local, else its default. */
    public Object j(z61 local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    /** Hands the value to the updater for the current node. */
    public void apply(Object value, Function2<Object, Object, Object> updater) {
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
