/*
 * Routes a single onEvent entry point to one of many small handlers picked by a type fixed at
 * construction, covering tick animations, load and save results, button navigation and view
 * updates. Each branch casts the event and the target to the types it expects, so a handler must
 * be built with a matching type and target; the getClass() calls on the event act as null checks.
 * Types 12, 19 and 25 remove this same listener from a dispatcher. Type 12 also adds it to the
 * next save task, so one instance can chain saves. Any type without its own case label goes to the
 * default retry branch.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import rs.core.MpLoggerKt;

import yo.activity.guide.NewLandscapeFragment;

/**
 * One listener class shared by many subscriptions; {@code type} selects the handler
 * and {@code target} is the object the handler works on.
 */
public final class TaskEventHandler implements OnEventListener {
    public final int type;
    public final Object target;

    public TaskEventHandler(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Only one branch runs per event; each ends in return or a throw, so nothing falls through
     * even though the labels are not in numeric order.
     */
    @Override
    public final void onEvent(final Object p) {
        final int type = this.type;
        switch (type) {
            // A button press navigates to the menu link's url only while the host is interactive
            // and both the link and its url are set; otherwise the press is ignored.
            case 28: {
                ((RsButton)p).getClass();
                final LinkNode linkNode = (LinkNode)this.target;
                if (linkNode.getHost().isInteractive()) {
                    final Link link = linkNode.getHost().ui.menu.eventListener;
                    if (link != null) {
                        final String url = link.url;
                        if (url != null) {
                            ControllerRegistry.requireMainController().execute(new NavigateAction(url, 8));
                        }
                    }
                }
                return;
            }
            // Covers every type value without its own label. It retries the task when the load
            // succeeded or was served from cache, unless the task is already disposed; a null
            // payload throws at getClass.
            default: {
                final PayloadEvent payloadEvent = (PayloadEvent)p;
                payloadEvent.getClass();
                final RetryTask task = (RetryTask)this.target;
                if (!task.isDisposed()) {
                    final Object payload = payloadEvent.payload;
                    payload.getClass();
                    final LoadResult loadResult = (LoadResult)payload;
                    if (loadResult.success || loadResult.fromCache) {
                        task.retry();
                    }
                }
                return;
            }
            // Refreshes on every payload event, whatever it carries.
            case 26: {
                ((PayloadEvent)p).getClass();
                ((Refresher)this.target).refresh();
                return;
            }
            // The event number is only unboxed; the timing used comes from the app's frameTime
            // instead.
            case 24: {
                ((Number)p).longValue();
                final ClockedScene clockedScene = (ClockedScene)this.target;
                final long frameTime = clockedScene.getContext().app.timing.frameTime;
                final DisplayNode content = clockedScene.getRoot().content;
                content.getClass();
                final DisplayNode topLight = ((BaseContainer)content).getChildByNameOrNull("topLight_mc");
                if (topLight == null) {
                    Errors.fail("Required value was null.");
                    return;
                }
                // the light is on for the first 50 ms of every second
                boolean lightOn = false;
                // Dividing by 1.0 only makes the arithmetic double; for example, a clock ending in
                // 1030 ms gives 30 and lights it, while one ending in 1060 ms gives 60 and turns
                // it off.
                if (System.currentTimeMillis() / 1.0 % 1000.0 < 50.0) {
                    lightOn = true;
                }
                topLight.setVisible(lightOn);
                // The light is set before the root ticks, and the optional renderPart is updated
                // with the same frameTime.
                clockedScene.getRoot().tick(frameTime);
                final RenderPart renderPart = clockedScene.renderPart;
                if (renderPart != null) {
                    renderPart.update(frameTime);
                    return;
                }
                return;
            }
            case 23: {
                ((TickEvent)p).getClass();
                final DisplayTarget displayTarget = (DisplayTarget)this.target;
                // Without a stage the error is reported and nothing is invalidated.
                if (displayTarget.getStage() == null) {
                    CoreUtils.reportError("getStage() is null");
                    return;
                }
                // With more than one item the scale must drop below 0.25 to invalidate, otherwise
                // below 1.0, and a NaN pendingValue never invalidates. For example, two items at
                // scale 0.2 invalidate and at 0.5 they do not.
                final float threshold = displayTarget.items.size() > 1 ? 0.25f : 1.0f;
                if (!(AppEnvironment.scale.getValue() >= threshold) && !Float.isNaN(displayTarget.pendingValue)) {
                    displayTarget.invalidateView();
                }
                return;
            }
            // Advances every spin group once per tick; groups must already be assigned or the
            // branch throws.
            case 22: {
                ((TickEvent)p).getClass();
                final Wheel wheel = (Wheel)this.target;
                final ArrayList groups = (ArrayList)wheel.groups;
                if (groups == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groups");
                    throw null;
                }
                final int count = groups.size();
                for (int i = 0; i < count; ++i) {
                    final ArrayList currentGroups = (ArrayList)wheel.groups;
                    if (currentGroups == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("groups");
                        throw null;
                    }
                    final Object value = currentGroups.get(i);
                    value.getClass();
                    final SpinGroup spinGroup = (SpinGroup)value;
                    final float speed = Math.abs(spinGroup.speed);
                    final float absSpeed = speed / 1.0f;
                    final RotorPart center = spinGroup.center;
                    // The center angle advances frequency times |speed| degrees, converted to
                    // radians, and the view rotation is sin(angle) times amplitude, so it swings
                    // between -amplitude and +amplitude. For example, frequency 2 and speed -3 add
                    // 6 degrees, about 0.105 rad, since abs drops the sign.
                    center.angle = (float)(center.angle + spinGroup.frequency * absSpeed * 3.141592653589793 / 180.0);
                    center.view.setRotation((float)(Math.sin(center.angle) * spinGroup.amplitude));
                    // Children share one step per tick, spread times |speed| degrees in radians,
                    // and swing by gain instead of amplitude.
                    final float childStep = (float)(absSpeed * spinGroup.spread * 3.141592653589793 / 180.0);
                    final ArrayList children = spinGroup.children;
                    for (int size = children.size(), j = 0; j < size; ++j) {
                        final Object childEntry = children.get(j);
                        childEntry.getClass();
                        final RotorPart rotorPart = (RotorPart)childEntry;
                        rotorPart.angle += childStep;
                        rotorPart.view.setRotation((float)(Math.sin(rotorPart.angle) * spinGroup.gain));
                    }
                }
                return;
            }
            // Only raises the flag; no work is stopped in this branch.
            case 21: {
                ((PayloadEvent)p).getClass();
                ((Worker)this.target).cancelRequested = true;
                return;
            }
            // The presenter is stopped at once and its disposal is handed to its thread controller
            // rather than run inside this dispatch; an already disposed presenter is left alone.
            case 20: {
                final Presenter presenter = (Presenter)this.target;
                if (!presenter.isDisposed()) {
                    presenter.stop();
                    presenter.getThreadController().post(new DisposeRunnable(presenter, 3));
                    return;
                }
                return;
            }
            // The listener unsubscribes itself from the finished part's onFinish, so this handler
            // hears no further finish from that part.
            case 19: {
                final RenderPart finishedPart = (RenderPart)p;
                finishedPart.getClass();
                final EventDispatcher dispatcher = finishedPart.onFinish;
                dispatcher.getClass();
                dispatcher.removeListener(this);
                final RenderHost renderHost = (RenderHost)this.target;
                final ArrayList parts = renderHost.parts;
                // Removes by index, so the part must be in parts; otherwise indexOf gives -1 and
                // remove throws.
                parts.remove(parts.indexOf(finishedPart));
                finishedPart.setOwner(null);
                // The host disposes only when it is marked closing, its last part has finished and
                // it is neither busy nor paused.
                if (renderHost.closing && parts.isEmpty() && !renderHost.busy && !renderHost.paused) {
                    renderHost.dispose();
                }
                return;
            }
            case 18: {
                final WheelSet wheelSet = (WheelSet)this.target;
                final int length = ((WheelPart[])wheelSet.groups).length;
                for (int k = 0; k < length; ++k) {
                    final WheelPart wheelPart = ((WheelPart[])wheelSet.groups)[k];
                    final Rotator rotator = wheelPart.rotator;
                    // The sensor value is read for each part, and a NaN reading leaves that part's
                    // rotator untouched.
                    final float sensorValue = ((SensorHolder)wheelSet.source).sensor.value;
                    if (!Float.isNaN(sensorValue)) {
                        final double clamp = CoreUtils.clamp(AppEnvironment.scale.getValue(), 0.2f, 1.5f);
                        // Rotation is |value|^1.2 times the scale clamped to 0.2..1.5, with the
                        // value's sign restored. For example, -2 at scale 1 gives about -2.297,
                        // and at scale 3 the clamp to 1.5 gives about -3.446.
                        float swingRotation = (float)(Math.pow(Math.abs(sensorValue), 1.2) * clamp);
                        if (sensorValue < 0.0f) {
                            swingRotation = -swingRotation;
                        }
                        rotator.rotate(swingRotation);
                    }
                    final Spinner spinner = wheelPart.spinner;
                    final float speed = wheelSet.getSpeedSource().getSpeed();
                    // The spinner is reconfigured only when the speed changed. Amplitude is 0.8
                    // times |speed|, with a floor of 3.2 when |speed| is below 4, so speed 10
                    // gives 8 and speed 2 gives 3.2; the two rules meet at 4.
                    if (spinner.speed != speed) {
                        spinner.speed = speed;
                        final float abs = Math.abs(speed);
                        spinner.amplitude = 0.8f * abs;
                        if (abs < 4.0f) {
                            spinner.amplitude = 3.2f;
                        }
                    }
                }
                return;
            }
            // Each part's angle advances speed times 0.2 degrees, in radians; the sign of speed is
            // kept here, so a negative speed runs the phase backward.
            case 17: {
                ((TickEvent)p).getClass();
                final Spinner tickedSpinner = (Spinner)this.target;
                final SpinnerPart[] spinnerParts = (SpinnerPart[])tickedSpinner.parts;
                for (int partCount = spinnerParts.length, l = 0; l < partCount; ++l) {
                    final SpinnerPart spinnerPart = spinnerParts[l];
                    spinnerPart.angle = (float)(spinnerPart.angle + tickedSpinner.speed * 0.2f * 3.141592653589793 / 180.0);
                    // Rotation is sin(angle) times amplitude converted from degrees to radians and
                    // doubled; amplitude 3.2 peaks at about 0.112.
                    spinnerPart.view.setRotation((float)(Math.sin(spinnerPart.angle) * tickedSpinner.amplitude * 3.141592653589793 / 180.0 * 2.0));
                }
                return;
            }
            // The new orientation is stored whenever it changes, but update runs only if a view
            // exists.
            case 16: {
                final ConfigChange configChange = (ConfigChange)p;
                configChange.getClass();
                final OrientationTracker orientationTracker = (OrientationTracker)this.target;
                final int current = orientationTracker.orientation;
                final int orientation = configChange.config.orientation;
                if (current != orientation) {
                    orientationTracker.orientation = orientation;
                    if (orientationTracker.view != null) {
                        orientationTracker.update();
                    }
                }
                return;
            }
            // Refreshes on stage events only until the panel reports ready.
            case 15: {
                ((StageEvent)p).getClass();
                final BottomPanel bottomPanel = (BottomPanel)this.target;
                if (!bottomPanel.ready) {
                    bottomPanel.refresh();
                    return;
                }
                return;
            }
            // handle runs on success or cancellation, and on failure only when an error object is
            // attached; a failure with no error is ignored.
            case 14: {
                final PayloadEvent loadEvent = (PayloadEvent)p;
                final ErrorHandler errorHandler = (ErrorHandler)this.target;
                loadEvent.getClass();
                final Object loadPayload = loadEvent.payload;
                loadPayload.getClass();
                final LoadResult loadOutcome = (LoadResult)loadPayload;
                if (!loadOutcome.success && !loadOutcome.cancelled) {
                    if (loadOutcome.error != null) {
                        errorHandler.handle();
                    }
                    return;
                }
                errorHandler.handle();
                return;
            }
            // The holder's signal is read and cleared before the JSON is applied, and notifyLoaded
            // comes only after Options has read the JSON.
            case 13: {
                final JsonObject json = (JsonObject)p;
                final EventSignal signal = SignalHolder.signal;
                SignalHolder.clear();
                Options.serializer.readJson(json);
                ((Loader)this.target).notifyLoaded();
                return;
            }
            // When a save finishes, the handler detaches from the finished task and clears
            // saveTask, so at most one save task is tracked at a time.
            case 12: {
                ((AsyncDispatchTask)p).getClass();
                final Options options = (Options)this.target;
                final BaseTask saveTask = options.saveTask;
                if (saveTask != null) {
                    final EventDispatcher onFinishSignal = saveTask.onFinishSignal;
                    if (onFinishSignal != null) {
                        onFinishSignal.removeListener(this);
                    }
                }
                options.saveTask = null;
                if (!options.saveRequested) {
                    return;
                }
                // a save was requested while the previous one was running: start it now
                options.saveRequested = false;
                // The options are serialized when the follow-up save starts, so it writes the
                // latest values rather than those present when it was requested.
                final HashMap<String, JsonElement> hashMap = new HashMap<>();
                Options.serializer.writeJson(hashMap);
                final JsonObject optionsJson = new JsonObject(hashMap);
                final SaveTask nextSaveTask = new SaveTask(options, optionsJson);
                // The same handler listens on the new task, so its finish re-enters this branch
                // and can start yet another save if one was requested in the meantime.
                nextSaveTask.onFinishSignal.addListener(this);
                nextSaveTask.start();
                options.saveTask = nextSaveTask;
                MpLoggerKt.p("Options, save finish");
                return;
            }
            case 11: {
                ((Finisher)this.target).finishNow();
                return;
            }
            // Reloads on a successful or cached result; unlike the default branch it has no
            // disposed check.
            case 10: {
                final PayloadEvent loadEvent = (PayloadEvent)p;
                loadEvent.getClass();
                final Object loadPayload = loadEvent.payload;
                loadPayload.getClass();
                final LoadResult loadOutcome = (LoadResult)loadPayload;
                if (!loadOutcome.success && !loadOutcome.fromCache) {
                    return;
                }
                ((Reloader)this.target).reload();
                return;
            }
            // Refreshes items when the load succeeded or reported a change.
            case 9: {
                final PayloadEvent loadEvent = (PayloadEvent)p;
                loadEvent.getClass();
                final Object loadPayload = loadEvent.payload;
                loadPayload.getClass();
                final LoadResult loadResult = (LoadResult)loadPayload;
                if (loadResult.success || loadResult.changed) {
                    ((ItemRefresher)this.target).refreshItems();
                }
                return;
            }
            // p is the loaded category list; it is stored in the adapter as given and followed by
            // a full data-set notification.
            case 8: {
                final List list = (List)p;
                final NewLandscapeFragment newLandscapeFragment = (NewLandscapeFragment)this.target;
                list.getClass();
                final View progressBar = newLandscapeFragment.progressBar;
                if (progressBar != null) {
                    // If the progress bar, categories or adapter is missing, the handler throws
                    // instead of showing partial state.
                    progressBar.setVisibility(View.GONE);
                    final View categories = newLandscapeFragment.categories;
                    if (categories != null) {
                        categories.setVisibility(View.VISIBLE);
                        final CategoriesAdapter adapter = newLandscapeFragment.adapter;
                        if (adapter != null) {
                            adapter.items = list;
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("categories");
                    throw null;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
            }
            // Writes only when not already writing, so a change raised while a write is in
            // progress does not start another.
            case 7: {
                final PayloadEvent changeEvent = (PayloadEvent)p;
                final LocationWriter locationWriter = (LocationWriter)this.target;
                MpLoggerKt.p("NavigationFragment.onLocationManagerChange(), isWritingToLocationManager=" + locationWriter.writing);
                if (!locationWriter.writing) {
                    locationWriter.write();
                    return;
                }
                return;
            }
            case 6: {
                ((StageEvent)p).getClass();
                // Only a parent that is a ResizableControl is asked to revalidate; other or
                // missing parents are ignored.
                final BaseContainer parent = ((DisplayNode)this.target).parent;
                if (parent != null && parent instanceof ResizableControl) {
                    ((ResizableControl)parent).scheduleValidation();
                    return;
                }
                return;
            }
            // Only marks the panel dirty; nothing is redrawn in this branch.
            case 5: {
                ((TickEvent)p).getClass();
                ((Panel)this.target).dirty = true;
                return;
            }
            case 4: {
                ((FrameEvent)p).getClass();
                // The settings value is cached before refresh so that refresh reads the current
                // value.
                final GameScene gameScene = (GameScene)this.target;
                gameScene.cachedValue = gameScene.getModel().settings.value;
                gameScene.refresh();
                return;
            }
            case 3: {
                ((TickEvent)p).getClass();
                // The queue fills a new Request. If fill left its callback null the request is
                // queued, otherwise it is recycled instead, and the queue is flushed either way.
                final RequestQueue requestQueue = (RequestQueue)this.target;
                Request request = null;
                final Request freshRequest = new Request();
                requestQueue.fill(freshRequest);
                if (freshRequest.callback == null) {
                    requestQueue.enqueue(freshRequest);
                }
                else {
                    request = freshRequest;
                }
                if (request != null) {
                    Request.recycle(request);
                }
                requestQueue.flush();
                return;
            }
            case 2: {
                ((Restartable)this.target).restart();
                return;
            }
            // Applies state only when the update is changed or forced and the state has a source;
            // a null source returns before the data check, so pending.applied is not set in that
            // case.
            case 1: {
                final PayloadEvent updateEvent = (PayloadEvent)p;
                final ViewStateHolder stateHolder = (ViewStateHolder)this.target;
                final ViewState state = stateHolder.state;
                updateEvent.getClass();
                updateEvent.payload.getClass();
                final UpdateInfo updateInfo = (UpdateInfo)updateEvent.payload;
                if (updateInfo.changed || updateInfo.forced) {
                    final ViewController controller = stateHolder.controller;
                    if (state.getSource() == null) {
                        return;
                    }
                    // Value and offset are copied before apply, and the update info is recorded in
                    // pending after it.
                    controller.value = state.value;
                    controller.setOffset(state.offset);
                    controller.apply();
                    stateHolder.getPending().info = updateInfo;
                }
                // Non-null data marks pending as applied even when nothing was changed or forced.
                if (updateInfo.data != null) {
                    stateHolder.getPending().applied = true;
                    return;
                }
                return;
            }
            case 0: {
                ((Refreshable)this.target).refresh();
                return;
            }
            // Works like type 28, except that the interactive check and the menu link come from
            // getApp instead of getHost.
            case 27: {
                ((RsButton)p).getClass();
                final InteractiveNode interactiveNode = (InteractiveNode)this.target;
                if (interactiveNode.getApp().isInteractive()) {
                    final Link link = interactiveNode.getApp().ui.menu.eventListener;
                    if (link != null) {
                        final String url = link.url;
                        if (url != null) {
                            // Navigates with 7 where case 28 uses 8.
                            ControllerRegistry.requireMainController().execute(new NavigateAction(url, 7));
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Moves the flag toward targetAngle by speed times frameTime on each tick, negating
            // the step when the target is below the current rotation.
            case 25: {
                ((Number)p).longValue();
                final RotatingFlag rotatingFlag = (RotatingFlag)this.target;
                final long tickTime = rotatingFlag.getContext().app.timing.frameTime;
                float rotationStep = rotatingFlag.speed * tickTime;
                final float targetAngle = rotatingFlag.targetAngle;
                final DisplayObject flag = rotatingFlag.flag;
                if (flag == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("flag");
                    throw null;
                }
                if (targetAngle < flag.getRotation()) {
                    rotationStep = -rotationStep;
                }
                // forward and passed agree when the step reaches or crosses the target: going up,
                // the next rotation exceeds it, and going down, it does not. For example, at
                // rotation 28 with target 30 and step 5 the next value is 33, so the flag snaps to
                // 30; from rotation 10 it just moves to 15.
                final boolean forward = rotationStep > 0.0f;
                final DisplayObject flagBeforeStep = rotatingFlag.flag;
                if (flagBeforeStep == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("flag");
                    throw null;
                }
                final float nextRotation = flagBeforeStep.getRotation() + rotationStep;
                final float snapAngle = rotatingFlag.targetAngle;
                final boolean passed = nextRotation > snapAngle;
                final DisplayObject flagToMove = rotatingFlag.flag;
                // the next step reaches the target angle: snap to it and stop listening
                if (forward == passed) {
                    if (flagToMove != null) {
                        flagToMove.setRotation(snapAngle);
                        final EventDispatcher tickDispatcher = rotatingFlag.getContext().app.timing.dispatcher;
                        tickDispatcher.getClass();
                        tickDispatcher.removeListener(this);
                        // Clearing running, together with the removed tick listener, marks the
                        // rotation as finished.
                        rotatingFlag.running = false;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("flag");
                    throw null;
                }
                else {
                    if (flagToMove != null) {
                        flagToMove.setRotation(flagToMove.getRotation() + rotationStep);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("flag");
                    throw null;
                }
            }
        }
    }
}
