/*
 * Supplies the bodies behind Compose and input callbacks. It stores slider start and end pixels,
 * forwards pointer events outside a zone to a drag handler, emits a box layout node and runs its
 * content, and toggles a reusable group by a visibility flag. It also observes snapshot reads for
 * a layer draw and provides Android composition locals around content. The Composer-based kinds
 * share one guard: when the low two change bits equal 2 and the composer is skipping, they call
 * skipToGroupEnd instead of composing. The content lambda in extra runs only inside the group or
 * node that the branch has opened.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.changelist.ComposerChangeListWriter;
import androidx.compose.runtime.changelist.Operation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * One class backs several two-argument lambdas. kind selects the body, and the types of receiver
 * and extra depend on kind. Every branch returns Unit.INSTANCE.
 */
public final class ComposeLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Object receiver;
    public final Object extra;
    /**
     * Kind 7, which the second constructor sets, falls to the default branch, as does any value
     * outside 0 to 6.
     */
    public final int kind;

    public ComposeLambda(int kind, Object receiver, Object extra) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * The third argument is ignored; this constructor always selects the default branch.
     */
    public ComposeLambda(ComposableContent content, ComposeLambdaWrapper composeLambda, int dummy) {
        super(2);
        this.kind = 7;
        this.receiver = content;
        this.extra = composeLambda;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            default: {
                Composer $composer = (Composer) arg0;
                int $changed = ((Number) arg1).intValue();
                // Passes the stored content and wrapper straight through, with change flags
                // computed from 1 rather than taken from arg1.
                ContentHost.ProvideAndroidCompositionLocals((ComposableContent) receiver, (ComposeLambdaWrapper) extra, $composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 0: {
                float start = ((Number) arg0).floatValue();
                float end = ((Number) arg1).floatValue();
                // arg0 and arg1 are the new start and end in pixels. Both go into the slider's
                // float states, and the start is also written to the FloatRef, so the caller can
                // read it after invoke returns.
                SliderRangeState sliderState = ((SliderHolder) receiver).state;
                ((MutableFloatState) sliderState.startPx$delegate).setFloatValue(start);
                ((MutableFloatState) sliderState.endPx$delegate).setFloatValue(end);
                ((Ref.FloatRef) extra).element = start;
                return Unit.INSTANCE;
            }
            case 1: {
                int pointerId = ((Number) arg0).intValue();
                PointerInputChange pointerEvent = (PointerInputChange) arg1;
                DragHandler state = (DragHandler) extra;
                // A pointer whose position lies inside the zone is dropped without reaching the
                // handler. Only pointers outside it are handled, followed by a non-suspending Unit
                // signal on the handler's channel.
                if (!((HitFilter) receiver).zone.contains(pointerEvent.position)) {
                    state.onPointer(pointerId, pointerEvent);
                    state.channel.trySend(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg0;
                int condition = ((Number) arg1).intValue();
                // With the low two change bits equal to 2 and c.getSkipping() true, the box is never
                // built. The branch returns right after c.skipToGroupEnd().
                if ((condition & 3) == 2) {
                    ComposerImpl c = (ComposerImpl) composer;
                    if (c.getSkipping()) {
                        c.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The node's modifier combines the default width and height sizing with the
                // BoxModifier held in receiver.
                Modifier modifier = ComposeUtils.create(Sizing.resolve(SizeDefaults.width, SizeDefaults.height), (BoxModifier) receiver);

                MeasurePolicy measurePolicy = BoxLayout.measure(BoxAlignments.center, TextDefaults.style, composer, 54);
                int compositeKeyHash = CompositionKeys.hash(composer);

                ComposerImpl c2 = (ComposerImpl) composer;
                PersistentCompositionLocalMap compositionLocals = c2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeUi.materialize(composer, modifier);
                ComposeNodeType.node.getClass();
                NodeConstructor factory = ComposeNodeFactory.create;
                // On the first composition (inserting) a new node is created from the factory; on
                // later ones the existing node is reused.
                c2.startReusableNode();
                if (c2.inserting) {
                    c2.createNode(factory);
                } else {
                    c2.useNode();
                }

                Updater.set(ComposeNodeFactory.setMeasurePolicy, composer, measurePolicy);
                Updater.set(ComposeNodeFactory.setResolvedCompositionLocals, composer, compositionLocals);
                KeyHashSetter keyHashUpdater = ComposeNodeFactory.setCompositeKeyHash;
                // The composite key hash is rewritten only when the node is new or the remembered
                // value no longer equals the current hash. Otherwise the earlier value is kept.
                if (c2.inserting || !Intrinsics.areEqual(c2.rememberedValue(), compositeKeyHash)) {
                    KeyHashUpdate.apply(compositeKeyHash, c2, compositeKeyHash, keyHashUpdater);
                }

                Updater.set(ComposeNodeFactory.setModifier, composer, materialized);

                // 6 is the change-flag argument passed to the content lambda together with
                // BoxScopeInstance.
                Integer dummy = 6;
                ComposeLambdaWrapper state = (ComposeLambdaWrapper) extra;
                // The content lambda is invoked inside the node that was just set up, before
                // c2.end(true) runs.
                state.invoke(BoxScopeInstance.INSTANCE, composer, dummy);

                // Closes the node that startReusableNode opened. It must follow the content call
                // so that any child nodes land inside this box.
                c2.end(true);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg0;
                int condition = ((Number) arg1).intValue();
                ComposerImpl c = (ComposerImpl) composer;
                // When shouldExecute is false, the whole group is skipped in the else branch.
                if (c.shouldExecute(condition & 1, (condition & 3) != 2)) {
                    Boolean bool = (Boolean) ((NodeState) receiver).state.getValue();
                    boolean visible = bool;
                    Function2<Object, Object, Object> function2 = (Function2<Object, Object, Object>) extra;
                    // The group is keyed by the visibility Boolean itself, so a true value and a
                    // false value compose into different groups.
                    c.startReusableGroup(bool);

                    boolean changed = c.changed(visible);
                    if (visible) {
                        // The visible path runs the content in extra with the composer and change
                        // flags 0.
                        function2.invoke(c, 0);
                    } else {
                        // On the hidden path, no node may have been emitted in this group. If one
                        // was, Preconditions.fail is raised with the message below.
                        if (c.groupNodeCount != 0) {
                            Preconditions.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting there is nothing to deactivate. An unchanged flag just
                        // skips the reader past the group. A changed flag records a
                        // DeactivateCurrentGroup operation, removes invalidations for the current
                        // group's position and size, and skips the group.
                        if (!c.inserting) {
                            if (!changed) {
                                c.skipReaderToGroupEnd();
                            } else {
                                GroupTable table = c.reader;
                                int position = table.group;
                                int size = table.groupSize;
                                ComposerChangeListWriter list = c.changeListWriter;
                                list.getClass();
                                list.realizeOperationLocation(false);
                                list.changeList.operations.push(Operation.DeactivateCurrentGroup);

                                ComposeUtils.removeRange(c.invalidations, position, size);
                                c.reader.skipGroup();
                            }
                        }
                    }
                    // Ends reuse mode once the reader is back at the group where reuse began.
                    if (c.reusing && c.reader.index == c.reusingGroup) {
                        c.reusingGroup = -1;
                        c.reusing = false;
                    }
                    c.end(false);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg0;
                int condition = ((Number) arg1).intValue();
                // Runs the content unless the low two change bits are 2 and the composer is
                // skipping, in which case it skips to the group end.
                if ((condition & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ViewHolder content = (ViewHolder) receiver;
                    ContentHost.ProvideAndroidCompositionLocals(content.content, (ComposeLambdaWrapper) extra, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                NodeScope canvas = (NodeScope) arg0;
                GraphicsLayer parentLayer = (GraphicsLayer) arg1;
                // receiver carries the layout node and the pending draw inputs, and extra is the
                // block run while reads are observed.
                OwnerHolder state = (OwnerHolder) receiver;
                LayoutNode view = state.view;
                ObserverHandler drawBlock = (ObserverHandler) extra;
                // When view.isPlaced() is false, only dirty is set. pendingN and pendingSnapshot then
                // keep their earlier values, and no observer is registered.
                if (view.isPlaced()) {
                    state.pendingN = canvas;
                    state.pendingSnapshot = parentLayer;
                    AndroidOwner androidOwner = (AndroidOwner) OwnerLookup.get(view);
                    SnapshotSet snapshotObserver = androidOwner.getSnapshotObserver();
                    ComposeLambdaKey key = ComposeLambdaKey.layerUpdate;
                    // Reads made by drawBlock are recorded against state under the layerUpdate
                    // key. dirty is cleared only after this registration.
                    snapshotObserver.observer.observeReads(state, key, drawBlock);
                    state.dirty = false;
                } else {
                    state.dirty = true;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) arg0;
                int condition = ((Number) arg1).intValue();
                if ((condition & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposeLambdaWrapper $this$SetContent = (ComposeLambdaWrapper) receiver;
                    ScopeHolder provider = (ScopeHolder) extra;
                    // Throws NullPointerException before the content runs if extra is null.
                    provider.getClass();

                    // Invokes the stored content with the provider as its receiver scope and
                    // change flags 0.
                    $this$SetContent.invoke(provider, composer, Integer.valueOf(0));
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
