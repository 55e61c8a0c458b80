/*
 * Runs one of several callback bodies on a captured target and payload, chosen by caseId: cases 0
 * to 28 are explicit and any other id falls to a default branch that launches a view loader. Most
 * branches handle the finish of an async task and write their outcome back into the captured
 * objects, such as a composite task's result, a sign-in task's token or profile, or a holder's
 * state. Some branches create new TaskCallback instances with other ids and attach them to a child
 * task's onFinishSignal, which chains the steps: 7 leads to 8, 12 to 10 to 11, and 15 to 13 to 14.
 * Most branches return Unit.INSTANCE, but several error paths return null and the default branch
 * returns an EmptyResult.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.vk.id.internal.auth.app.SilentAuthServicesProvider;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import rs.core.MpLoggerKt;
import rs.core.RsError;
import rs.lib.mp.spine.SpineObjectLoadTask;
import rs.lib.mp.spine.TrackEvent;

import yo.lib.gl.ui.app.SimpleYoGlView;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.commento.CommentsServer;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.ServerLandscapeInfo;
import yo.lib.mp.model.options.UiOptions;
import yo.lib.mp.model.radar.Capabilities;
import yo.lib.mp.model.radar.CapabilitiesData;
import yo.lib.mp.model.radar.CapabilitiesLoadTask;
import yo.lib.mp.model.radar.CapabilitiesLoadTaskResult;
import yo.lib.mp.model.server.ml.SkyMaskInferenceServerTask;
import yo.lib.mp.window.edit.SkyCutoutViewModel;
import yo.skyeraser.activity.SkyEraserActivity;

/**
 * Single-argument callback that runs one of several handlers, selected by {@code caseId},
 * on the captured {@code target} and {@code payload}.
 */
public final class TaskCallback implements SingleArgCallback {
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always runs the
     * same handler.
     */
    public final int caseId;
    /**
     * First captured object; each branch casts it to the type its handler needs, so a caseId
     * paired with the wrong target type fails with ClassCastException only when invoke runs.
     */
    public final Object target;
    /**
     * Second captured object, cast per branch like target; in the chained sign-in steps it is the
     * child task whose result the next handler reads.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them; the pairing of caseId with target and payload
     * types is up to the caller.
     */
    public TaskCallback(int caseId, Object target, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Receives the signal's argument as value, usually the finished AsyncDispatchTask, and returns
     * Unit.INSTANCE on normal paths, null on several reported-error paths, or the result of a
     * delegated static handler.
     */
    @Override
    public final Object invoke(Object value) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        // Each case body casts target, payload and value itself; a case never falls through into
        // the next.
        switch (caseId) {
            case 0: {
                ThreadOwner owner = (ThreadOwner) target;
                EventListener listener = (EventListener) payload;
                TrackEvent event = (TrackEvent) value;
                // Only events whose type is 3 are forwarded; any other type is ignored and still
                // returns Unit.
                if (event.getType() == 3) {
                    // The listener is posted to the owner's thread controller rather than called
                    // here, so it runs on that controller's thread.
                    owner.getThreadController().post(listener);
                }
                return unit;
            }
            case 1: {
                LandscapeScreen screen = (LandscapeScreen) target;
                Script script = (Script) payload;
                LandscapeModel model = screen.model;
                // The choice rests on the model's current landscape script, while the pushed
                // screen receives the captured script; a null script replaces the screen with an
                // empty one instead of stacking.
                if (model.getLandscape().getScript() == null) {
                    screen.showScreen(new EmptyScreen(), null);
                } else {
                    screen.pushScreen(new ScriptScreen(script, model.getLandscape()));
                }
                return unit;
            }
            case 2: {
                ZombieTapScene scene = (ZombieTapScene) target;
                String text = (String) payload;
                TextRenderer.showText(scene.getRootView(), text, 0.0F, 6);
                return unit;
            }
            case 3: {
                SwipeController controller = (SwipeController) target;
                SwipeState state = (SwipeState) payload;
                SwipeEvent event = (SwipeEvent) value;
                float sign = event.reversed ? -1.0F : 1.0F;
                long time = event.time;
                // The offset is taken along axis 1 for horizontal swipes and axis 2 otherwise,
                // then scaled by the sign; for example a reversed horizontal swipe at time t
                // dispatches offset(1, t) scaled by -1.
                controller.dispatch(1, MathUtils.scale(state.direction == Orientation.Horizontal ? MathUtils.offset(1, time) : MathUtils.offset(2, time), sign));
                return unit;
            }
            case 4: {
                JsonResult result = (JsonResult) target;
                LandscapeLoader loader = (LandscapeLoader) payload;
                AsyncDispatchTask task = (AsyncDispatchTask) value;
                String tag = LandscapeLoader.TAG;
                // getClass() is called only to raise NullPointerException when the value is null;
                // the same null-check call recurs in later branches.
                task.getClass();
                // A result whose JSON is missing or not an object skips the update, but the
                // pending task is still cleared and the callback still called.
                JsonObject jsonObject = result.getJson() instanceof JsonObject ? (JsonObject) result.getJson() : null;
                if (jsonObject != null) {
                    ServerLandscapeInfo info = ServerLandscapeInfo.Companion.fromServerJson(jsonObject);
                    LandscapeInfo landscapeInfo = loader.getLandscapeHolder().info;
                    // A missing landscape info returns null at once, so pendingTask stays set and
                    // the callback is not invoked on this path.
                    if (landscapeInfo == null) {
                        CoreUtils.reportError("Required value was null.");
                        return null;
                    }
                    ServerLandscapeInfo serverInfo = landscapeInfo.getServerInfo();
                    // The premium flag is carried over from the previous server info, so fresh
                    // server JSON does not reset it; with no previous info the parsed value
                    // stands.
                    if (serverInfo != null) {
                        info.setPremium(serverInfo.isPremium());
                    }
                    landscapeInfo.setServerInfo(info);
                    // After the new server info is set, all cached data is invalidated and then
                    // applied, in that order.
                    landscapeInfo.invalidateAll();
                    landscapeInfo.apply();
                }
                // Clearing pendingTask before calling back lets the callback start a new load
                // without seeing the finished one.
                loader.pendingTask = null;
                ResultCallback callback = loader.callback;
                if (callback != null) {
                    callback.invoke(new LoadResult(0));
                }
                return unit;
            }
            case 5: {
                CopyrightController controller = (CopyrightController) target;
                CopyrightState state = (CopyrightState) payload;
                boolean booleanValue = (Boolean) value;
                if (YoModel.INSTANCE.getLicenseManager().isFree()) {
                    controller.freeFlag.setValue(Boolean.TRUE);
                    Action action = state.onFree;
                    if (action != null) {
                        action.invoke();
                    }
                } else {
                    UiOptions.INSTANCE.setToShowCopyrightBar(booleanValue);
                }
                return unit;
            }
            case 6: {
                ShareController controller = (ShareController) target;
                CompositeTask composite = (CompositeTask) payload;
                ((AsyncDispatchTask) value).getClass();
                // The dialog is dismissed and dropped before the intent is checked, so it closes
                // even when sharing is refused.
                Dialog dialog = controller.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                controller.dialog = null;
                // A null intent skips sharing and returns Unit; only the refusal paths below
                // return null.
                Intent intent = (Intent) composite.result;
                if (intent != null) {
                    ArrayUtils.assertMainThread();
                    ShareHost host = controller.host;
                    // Sharing requires the main info of the engine's current landscape and must
                    // run on the main thread, as the assertion just above requires.
                    LandscapeInfo mainInfo = ((GameEngine) ((EngineHolder) host.getComponent().getHolder()).getCore().engine).getModel().landscapes.getCurrent().getMainInfo();
                    if (Intrinsics.areEqual(mainInfo.getManifest().getType(), "picture")) {
                        String id = mainInfo.getId();
                        if (id != null) {
                            // Only local picture landscapes are shared as files; an id starting
                            // with "http" (case-sensitive) is reported and refused.
                            if (!StringsUtil.startsWith(id, "http", false)) {
                                FileSharer sharer = host.getFileSharer();
                                ((EventSignal) sharer.signal).addOnce(new ShareCallback(controller, 1));
                                // The share callback is attached as a one-time listener before
                                // share is called, so a signal fired during the call is not
                                // missed.
                                sharer.share(host, intent);
                                return unit;
                            }
                            CoreUtils.reportError("Do not share remote landscapes as a file anymore");
                        } else {
                            CoreUtils.reportError("Required value was null.");
                        }
                    } else {
                        CoreUtils.reportError("Not a picture");
                    }
                    // Each refusal path above reports its error and then returns null instead of
                    // Unit.
                    unit = null;
                }
                return unit;
            }
            case 7: {
                CompositeTask composite = (CompositeTask) target;
                ShareParams params = (ShareParams) payload;
                ((AsyncDispatchTask) value).getClass();
                boolean isDir = params.isDirectory;
                LandscapeInfo landscapeInfo = (LandscapeInfo) composite.info;
                CoreUtils.logValue("sharing landscape type isDir=", "AuthorLandscape", isDir);
                // A single file is turned into an intent at once; a directory needs a child task
                // whose finish handler (case 8) builds the intent later.
                if (!isDir) {
                    Context context = AppContext.get();
                    landscapeInfo.getClass();
                    composite.result = AndroidUtils.toIntent(AndroidUtils.getFileUri(context, landscapeInfo, "yo.app.fileprovider"));
                } else {
                    BaseTask task = new CompositeTask(landscapeInfo);
                    EventDispatcher onFinishSignal = task.onFinishSignal;
                    // Passing this composite as the payload lets case 8 write the intent into this
                    // composite's result when the child finishes.
                    TaskCallback callback = new TaskCallback(8, task, composite);
                    onFinishSignal.getClass();
                    onFinishSignal.add(callback);
                    // The child is added to the composite, so the composite does not finish before
                    // the child's result is handled.
                    composite.add(task);
                }
                return unit;
            }
            case 8: {
                CompositeTask composite = (CompositeTask) target;
                CompositeTask outerTask = (CompositeTask) payload;
                ((AsyncDispatchTask) value).getClass();
                // A null file leaves the outer result unset, so the share step in case 6 sees no
                // intent and does nothing.
                File file = (File) composite.result;
                if (file != null) {
                    Context context = AppContext.get();
                    Bundle bundle = new Bundle();
                    Uri uri;
                    // Below Android N a plain file URI is used; from N on the file is exposed
                    // through the FileProvider authority.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        uri = Uri.fromFile(file);
                    } else {
                        uri = FileProvider.getUriForFile(context, "yo.app.fileprovider", file);
                    }
                    if (uri != null) {
                        // The stream extra is only added for a non-null URI, but an intent is
                        // built from the bundle either way.
                        bundle.putParcelable(Intent.EXTRA_STREAM, uri);
                    }
                    outerTask.result = AndroidUtils.toIntent(bundle);
                }
                return unit;
            }
            case 9: {
                CompositeTask composite = (CompositeTask) target;
                CommentsRequest request = (CommentsRequest) payload;
                ((AsyncDispatchTask) value).getClass();
                boolean success = request.isSuccess();
                MpLoggerKt.p("handleDownloadCommenterInfoResult: " + success);
                MpLoggerKt.p("SignWithCommenterTokenTask", "handleDownloadCommenterInfoResult: " + success);
                // A failed request leaves the composite as it is and just returns; only a
                // successful but unusable response ends it with an error.
                if (success) {
                    JsonElement element = request.json;
                    // A response that is not a JSON object gives "Error getting profile"; an
                    // object that parses without success or without a profile gives "Profile
                    // missing in response".
                    if (element != null && element instanceof JsonObject) {
                        ProfileResult profileResult = ProfileParser.parse((JsonObject) element);
                        if (profileResult.success) {
                            Profile profile = (Profile) profileResult.profile;
                            if (profile != null) {
                                // On success the profile becomes the composite's result and no
                                // error is raised.
                                composite.result = profile;
                                return unit;
                            }
                        }
                        composite.errorFinish(new RsError("error", "Profile missing in response", (String) null));
                    } else {
                        composite.errorFinish(new RsError("error", "Error getting profile", (String) null));
                    }
                }
                return unit;
            }
            case 10: {
                ResultTask task = (ResultTask) target;
                BaseTask sendTask = (SendGoogleCallbackTask) payload;
                ((AsyncDispatchTask) value).getClass();
                // Runs when the callback request from case 12 finishes; on success it fetches the
                // commenter profile with the token case 12 stored.
                boolean success = sendTask.isSuccess();
                CoreUtils.logValue("handleSendGoogleCallbackResult: ", "SignWithGoogleTokenTask", success);
                if (success) {
                    MpLoggerKt.p("SignWithGoogleTokenTask", "downloadCommenterInfo: ...");
                    String token = (String) task.token;
                    // The token is set by case 12 before this step starts, so null here means the
                    // steps ran out of order and an exception is thrown.
                    if (token == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("commenterToken");
                        // throwUninitialized is expected to throw. throw null ends the path anyway, and
                        // raises NullPointerException if it is ever reached.
                        throw null;
                    }
                    // The request body is a one-field JSON object holding the commenter token.
                    Map map = Collections.singletonMap("commenterToken", JsonFactory.string(token));
                    map.getClass();
                    JsonObject body = new JsonObject(map);
                    CommentsServer server;
                    CommentsRequest request = new CommentsRequest((server = CommentsServer.INSTANCE).getSelfUrl(), body);
                    EventDispatcher onFinishSignal = request.onFinishSignal;
                    // Case 11 handles the profile response and stores the profile on the same
                    // task.
                    TaskCallback callback = new TaskCallback(11, task, request);
                    onFinishSignal.getClass();
                    onFinishSignal.add(callback);
                    // The base headers are set on the request before it is added to the task.
                    Map<String, String> headers = server.buildBaseHeaders();
                    headers.getClass();
                    request.headers = headers;
                    task.add(request);
                }
                return unit;
            }
            case 11: {
                ResultTask task = (ResultTask) target;
                CommentsRequest request = (CommentsRequest) payload;
                ((AsyncDispatchTask) value).getClass();
                boolean success = request.isSuccess();
                CoreUtils.logValue("handleDownloadCommenterInfoResult: ", "SignWithGoogleTokenTask", success);
                if (success) {
                    JsonElement element = request.json;
                    if (element != null && element instanceof JsonObject) {
                        ProfileResult profileResult = ProfileParser.parse((JsonObject) element);
                        if (profileResult.success) {
                            Profile profile = (Profile) profileResult.profile;
                            if (profile != null) {
                                // The profile is stored on the sign-in task; a failure ends the
                                // task through errorFinish, as in case 9.
                                task.profile = profile;
                                return unit;
                            }
                        }
                        task.errorFinish(new RsError("error", "Profile missing in response", (String) null));
                    } else {
                        task.errorFinish(new RsError("error", "Error getting profile", (String) null));
                    }
                }
                return unit;
            }
            case 12: {
                ResultTask task = (ResultTask) target;
                JsonResult jsonResult = (JsonResult) payload;
                ((AsyncDispatchTask) value).getClass();
                // First step of the token sign-in chain: it reads the commenter token, then sends
                // the callback URL built from the token and the task's auth source.
                boolean success = jsonResult.isSuccess();
                CoreUtils.logValue("handleDownloadCommenterTokenResult: ", "SignWithGoogleTokenTask", success);
                if (success) {
                    JsonElement json = jsonResult.getJson();
                    if (json != null && json instanceof JsonObject) {
                        JsonObject jsonObject = (JsonObject) json;
                        String token = JsonFields.getString(jsonObject, "commenterToken");
                        // The "success" field is read but its value is not used; only the token's
                        // presence decides the path.
                        JsonFields.getBoolean(jsonObject, "success", false);
                        if (token == null) {
                            task.errorFinish(new RsError("error", "No token in response", (String) null));
                        } else {
                            // The token is stored before the callback request starts, since case
                            // 10 reads it later.
                            task.token = token;
                            String authSource = (String) task.authSource;
                            MpLoggerKt.p("SignWithGoogleTokenTask", "sendGoogleCallback: ...");
                            String url = CommentsServer.INSTANCE.buildGoogleCallbackUrl(token, authSource);
                            url.getClass();
                            BaseTask sendTask = new SendGoogleCallbackTask(url);
                            // The request is started and then its finish listener is attached; it
                            // is added to the task as a "successive" child.
                            sendTask.start();
                            EventDispatcher onFinishSignal = sendTask.onFinishSignal;
                            TaskCallback callback = new TaskCallback(10, task, sendTask);
                            onFinishSignal.getClass();
                            onFinishSignal.add(callback);
                            task.add(sendTask, false, "successive");
                        }
                    } else {
                        task.errorFinish(new RsError("error", "Error getting token", (String) null));
                    }
                }
                return unit;
            }
            case 13: {
                SignInWithIdTokenTask task = (SignInWithIdTokenTask) target;
                SendIdTokenCallbackTask sendTask = (SendIdTokenCallbackTask) payload;
                ((AsyncDispatchTask) value).getClass();
                // Second step of the ID-token chain: the callback response must hold success true,
                // or the task ends with the server's message, or "Error response" when none is
                // given.
                boolean success = sendTask.isSuccess();
                CoreUtils.logValue("handleSendCallbackResult: ", "SignInWithIdTokenTask", success);
                if (success) {
                    JsonObject json = sendTask.json;
                    // The response JSON must exist once the request succeeded; null throws through
                    // the uninitialized-property path.
                    if (json == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("jsonObject");
                        throw null;
                    }
                    String message = JsonFields.getString(json, "message");
                    if (!JsonFields.getBoolean(json, "success", false)) {
                        task.errorFinish(new RsError("error", message == null ? "Error response" : message, (String) null));
                    } else {
                        MpLoggerKt.p("SignInWithIdTokenTask", "downloadCommenterInfo: ...");
                        // The token comes from case 15, which stores it before starting this
                        // request.
                        String token = task.token;
                        if (token == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("commenterToken");
                            throw null;
                        }
                        Map map = Collections.singletonMap("commenterToken", JsonFactory.string(token));
                        map.getClass();
                        JsonObject body = new JsonObject(map);
                        CommentsServer server;
                        CommentsRequest request = new CommentsRequest((server = CommentsServer.INSTANCE).getSelfUrl(), body);
                        EventDispatcher onFinishSignal = request.onFinishSignal;
                        // Case 14 stores the downloaded profile on the task, failing the task as
                        // case 11 does.
                        TaskCallback callback = new TaskCallback(14, task, request);
                        onFinishSignal.getClass();
                        onFinishSignal.add(callback);
                        Map<String, String> headers = server.buildBaseHeaders();
                        headers.getClass();
                        request.headers = headers;
                        task.add(request);
                    }
                }
                return unit;
            }
            case 14: {
                SignInWithIdTokenTask task = (SignInWithIdTokenTask) target;
                CommentsRequest request = (CommentsRequest) payload;
                ((AsyncDispatchTask) value).getClass();
                boolean success = request.isSuccess();
                CoreUtils.logValue("handleDownloadCommenterInfoResult: ", "SignInWithIdTokenTask", success);
                if (success) {
                    JsonElement element = request.json;
                    if (element != null && element instanceof JsonObject) {
                        ProfileResult profileResult = ProfileParser.parse((JsonObject) element);
                        if (profileResult.success) {
                            Profile profile = (Profile) profileResult.profile;
                            if (profile != null) {
                                task.profile = profile;
                                return unit;
                            }
                        }
                        task.errorFinish(new RsError("error", "Profile missing in response", (String) null));
                    } else {
                        task.errorFinish(new RsError("error", "Error getting profile", (String) null));
                    }
                }
                return unit;
            }
            case 15: {
                SignInWithIdTokenTask task = (SignInWithIdTokenTask) target;
                JsonResult jsonResult = (JsonResult) payload;
                ((AsyncDispatchTask) value).getClass();
                // First step of the ID-token chain: the token request's JSON must be an object
                // holding "commenterToken".
                boolean success = jsonResult.isSuccess();
                CoreUtils.logValue("handleDownloadCommenterTokenResult: ", "SignInWithIdTokenTask", success);
                if (success) {
                    JsonElement json = jsonResult.getJson();
                    if (json != null && json instanceof JsonObject) {
                        JsonObject jsonObject = (JsonObject) json;
                        String token = JsonFields.getString(jsonObject, "commenterToken");
                        JsonFields.getBoolean(jsonObject, "success", false);
                        if (token == null) {
                            task.errorFinish(new RsError("error", "No token in response", (String) null));
                        } else {
                            task.token = token;
                            // The callback request carries the client id, the new token and the
                            // identity provider.
                            BaseTask sendTask = new SendIdTokenCallbackTask(task.clientId, token, task.idProvider);
                            // Here the child is added before start and its listener attached after
                            // start, the reverse of case 12's order.
                            task.add(sendTask, false, "successive");
                            sendTask.start();
                            EventDispatcher onFinishSignal = sendTask.onFinishSignal;
                            TaskCallback callback = new TaskCallback(13, task, sendTask);
                            onFinishSignal.getClass();
                            onFinishSignal.add(callback);
                        }
                    } else {
                        task.errorFinish(new RsError("error", "Error getting token", (String) null));
                    }
                }
                return unit;
            }
            case 16:
                return SilentAuthServicesProvider.c((SilentAuthServicesProvider) target, (List) payload, (ResolveInfo) value);
            case 17: {
                LocationCompositeTask composite = (LocationCompositeTask) target;
                LocationInfoTask locationTask = (LocationInfoTask) payload;
                ((AsyncDispatchTask) value).getClass();
                MpLoggerKt.p("SimpleLocationInfoDownloader.onTaskFinish()");
                // Only a finished task that has no error, is not cancelled and succeeded stores
                // its info; the error and cancelled cases are only logged.
                if (locationTask.getError() != null) {
                    MpLoggerKt.p("error=" + locationTask.getError());
                } else if (locationTask.isCancelled()) {
                    MpLoggerKt.p("cancelled");
                } else if (locationTask.isSuccess()) {
                    LocationSink sink = Locations.INSTANCE.sink;
                    LocationInfo info = locationTask.info;
                    if (info == null) {
                        CoreUtils.reportError("task.info is null");
                        return null;
                    }
                    LocationData data = locationTask.data;
                    // The downloaded info is stored with its location id, request key, download
                    // time and expiration time.
                    sink.accept(data.locationId, data.requestKey, locationTask.downloadTime, locationTask.expirationTime, info);
                    // A missing composite task is reported and returns null after the info has
                    // already been stored.
                    if (composite.task == null) {
                        CoreUtils.reportError("compositeTask is null");
                        return null;
                    }
                    // After a success the app navigates home to the current location and the
                    // pending location is cleared.
                    Navigation.navigate("#home", "current");
                    composite.pendingLocation = null;
                }
                // Every path without an error ends here with Unit; only a task that has an error
                // goes on to the pending-location checks below.
                if (locationTask.getError() == null) {
                    return unit;
                }
                boolean success = locationTask.isSuccess();
                PendingLocation pending = composite.pendingLocation;
                if (success) {
                    if (pending == null) {
                        CoreUtils.reportError("pendingLocation is null");
                        return null;
                    }
                } else if (pending == null) {
                    CoreUtils.reportError("pendingLocation is null");
                    return null;
                }
                // With an error and a pending location still set, the composite's callback runs; a
                // null pending location is reported and returns null.
                if (pending != null) {
                    composite.callback.run();
                    return unit;
                }
                CoreUtils.reportError("Required value was null.");
                return null;
            }
            case 18: {
                DownloaderState state = (DownloaderState) target;
                LocationInfoTask locationTask = (LocationInfoTask) payload;
                ((AsyncDispatchTask) value).getClass();
                // The finished task is dropped from the pending collection whatever its outcome.
                state.pending.remove(locationTask);
                return unit;
            }
            case 19:
                return SimpleYoGlView.onTaskFinish((GlContext) target, (SimpleYoGlView) payload, (AsyncDispatchTask) value);
            case 20:
                return SkyCutoutViewModel.onInferenceTaskFinish((SkyCutoutViewModel) target, (SkyMaskInferenceServerTask) payload, (AsyncDispatchTask) value);
            case 21: {
                SkyEraserActivity activity = (SkyEraserActivity) target;
                ResultTask resultTask = (ResultTask) payload;
                AsyncDispatchTask task = (AsyncDispatchTask) value;
                View progress = activity.progressView;
                // A progress view that was never set throws before any result is read.
                if (progress == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressView");
                    throw null;
                }
                // The progress view is hidden before the result is inspected, so
                // it is gone on both the finish and the apply paths.
                progress.setVisibility(View.GONE);
                // The open result is read from the finished result task and the pending open
                // reference is cleared.
                OpenResult openResult = (OpenResult) resultTask.result;
                activity.pendingOpen = null;
                AndroidUtils.logf("SkyEraserActivity", "handleOpenLandscapeResult: ok=%b", openResult.success);
                // A failed open or a missing landscape info closes the activity without applying
                // anything.
                if (!openResult.success) {
                    activity.finish();
                } else {
                    LandscapeInfo info = openResult.info;
                    if (info == null) {
                        activity.finish();
                    } else {
                        boolean wantSky;
                        // Sky mode needs a manifest whose default view asks for sky; without a
                        // manifest it is false.
                        if (info.hasManifest && info.getManifest().getDefaultView().getWantSky()) {
                            wantSky = true;
                        } else {
                            wantSky = false;
                        }
                        // An editable, non-forced open builds a locked state from the landscape's
                        // id URI; for example forced false and canEdit true take this branch, and
                        // any other mix takes the else branch.
                        if (!openResult.forced && openResult.canEdit) {
                            SkyEraserViewModel viewModel = activity.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            SkyEraserState.CREATOR.getClass();
                            SkyEraserState state = new SkyEraserState();
                            state.landscape = info;
                            state.locked = true;
                            // The landscape id is parsed as a URI and stored as its string form.
                            Uri uri = Uri.parse(info.getId());
                            uri.getClass();
                            state.uri = uri.toString();
                            state.sky = wantSky;
                            viewModel.state = state;
                        } else {
                            SkyEraserViewModel viewModel = activity.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            SkyEraserState state = new SkyEraserState(info, openResult.extra);
                            // In the else branch a forced open always enables sky, whatever the
                            // manifest says.
                            state.sky = openResult.forced || wantSky;
                            viewModel.state = state;
                        }
                        // The open result is saved on the activity before applyOpenResult runs,
                        // which then works from the state set above.
                        activity.openResult = openResult;
                        activity.applyOpenResult();
                    }
                }
                return unit;
            }
            case 22:
                return SkyMaskInferenceServerTask.onRequestFinish((SkyMaskParams) target, (SkyMaskInferenceServerTask) payload, (AsyncDispatchTask) value);
            case 23: {
                SnowmanView snowman = (SnowmanView) target;
                ActionTask task = (ActionTask) payload;
                ((RenderPart) value).getClass();
                // After the render part finishes, the snowman is hidden and its build timestamp
                // setting is reset.
                snowman.setVisible(false);
                task.getStage().getSettings().resetTimestamp("snowman_build_timestamp");
                return unit;
            }
            case 24:
                return SpineObjectLoadTask.onLoadFinish((SpineObjectLoadTask) target, (SpineLoadContext) payload, (AsyncDispatchTask) value);
            case 25: {
                LandscapePart part = (LandscapePart) target;
                LandscapeListener listener = (LandscapeListener) payload;
                ((AsyncDispatchTask) value).getClass();
                // The listener is subscribed only after the task finishes, so events before then
                // are not delivered to it.
                part.getEvents().subscribe(listener);
                return unit;
            }
            case 26: {
                List list = (List) target;
                ActorSlot slot = (ActorSlot) payload;
                // The value is an index into the captured menu item list; the item's id decides
                // the action.
                String itemId = ((MenuItem) list.get((Integer) value)).itemId;
                HashMap map = new HashMap();
                // Every tap logs a "menu_surprise" action first, when a tracker is set.
                map.put("name", "menu_surprise");
                AnalyticsTracker tracker = Analytics.tracker;
                if (tracker != null) {
                    tracker.logEvent("action", map);
                }
                // Each case is chosen by the id's hash and then confirmed by equals; a hash match
                // whose equals check fails does nothing, while an unmatched hash reaches the
                // default.
                switch (itemId.hashCode()) {
                    case -1414159825:
                        if (itemId.equals("amelie")) {
                            GameHost host = slot.getHost();
                            ((BaseTaskQueue) host.getDispatcher()).add(new MenuItemTask(4, host, "amelie"));
                        }
                        break;
                    case -1274701090:
                        if (itemId.equals("fiesta")) {
                            GameHost host = slot.getHost();
                            ((BaseTaskQueue) host.getDispatcher()).add(new MenuItemTask(4, host, "fiesta"));
                        }
                        break;
                    case -1093853434:
                        if (itemId.equals("fillwords")) {
                            Activity activity = slot.getHost().getActivity();
                            // The view intent is started inside try: a missing handler shows a
                            // localized error toast, and any other exception is reported.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://redirect.appmetrica.yandex.com/serve/TRACKING_LINK_ID"));
                            try {
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // Only a missing handler shows the toast.
                                // Other failures are reported instead.
                                Toast.makeText(activity, Localizer.localize("Error"), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                ErrorReporter.report(e);
                            }
                            // The tap event is logged after the launch attempt, whether it
                            // succeeded or not.
                            HashMap tapMap = new HashMap();
                            tapMap.put("name", "fillwords_menu_item_tap");
                            AnalyticsTracker tapTracker = Analytics.tracker;
                            if (tapTracker != null) {
                                tapTracker.logEvent("action", tapMap);
                            }
                        }
                        break;
                    case -990123950:
                        if (itemId.equals("snow_globus")) {
                            Activity activity = slot.getHost().getActivity();
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp"));
                            try {
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(activity, Localizer.localize("Error"), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                ErrorReporter.report(e);
                            }
                        }
                        break;
                    case 394668909:
                        if (itemId.equals("football")) {
                            GameHost footballHost = slot.getHost();
                            TaskQueue dispatcher = footballHost.getDispatcher();
                            // Football queues its own task type instead of a MenuItemTask.
                            FootballTask footballTask = new FootballTask(1, footballHost);
                            ((BaseTaskQueue) dispatcher).add(footballTask);
                        }
                        break;
                    default:
                        // Any other item queues a MenuItemTask with its id.
                        GameHost host = slot.getHost();
                        ((BaseTaskQueue) host.getDispatcher()).add(new MenuItemTask(4, host, itemId));
                        break;
                }
                return unit;
            }
            case 27: {
                CapabilitiesHolder holder = (CapabilitiesHolder) target;
                CapabilitiesController controller = (CapabilitiesController) payload;
                int zoom = (Integer) value;
                // A zoom of 0, or a disabled holder, starts no capabilities task.
                if (holder.enabled && zoom != 0) {
                    TextUtils.launch(holder.scope, null, new CapabilitiesTask(zoom, holder, controller, null), 3);
                }
                return unit;
            }
            case 28: {
                CapabilitiesHolder holder = (CapabilitiesHolder) target;
                CapabilitiesLoadTask task = (CapabilitiesLoadTask) payload;
                ((AsyncDispatchTask) value).getClass();
                // The store is cleared before the new result is read, so old entries never mix
                // with new data.
                holder.store.clear();
                CapabilitiesLoadTaskResult result = task.getResult();
                Capabilities capabilities;
                CapabilitiesData capabilitiesData;
                // A missing result or missing capabilities sets the data to null, and refresh
                // still runs.
                if (result != null && (capabilities = result.getCapabilities()) != null) {
                    capabilitiesData = capabilities.getCapabilitiesData();
                } else {
                    capabilitiesData = null;
                }
                holder.state.data = capabilitiesData;
                holder.refresh();
                return unit;
            }
            default: {
                ScopeHolder scopeHolder = (ScopeHolder) target;
                ViewModelRef viewModelRef = (ViewModelRef) payload;
                ViewEvent event = (ViewEvent) value;
                // Launches the view loader in the holder's scope and returns a new EmptyResult
                // instead of Unit.
                TextUtils.launch(scopeHolder, null, new ViewLoader(viewModelRef, null), 1);
                return new EmptyResult();
            }
        }
    }
}
