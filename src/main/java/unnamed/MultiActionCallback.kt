/*
 * Runs one of many unrelated single-argument actions through one callback class, choosing the
 * branch by an integer mode fixed at construction. Callers pair a target object with a mode. When
 * invoke runs, the chosen branch casts the target and the argument to the types it expects. It
 * then either performs a side effect and returns Unit, or returns a computed value such as a task,
 * string or boolean. Some branches schedule further work by building MultiActionRunnable or
 * BoundAction objects with their own mode numbers.
 */
package unnamed

import android.util.Log
import android.view.VelocityTracker
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.work.ListenableWorker

import com.vk.id.auth.VKIDAuthUiParams
import com.vk.id.group.subscription.common.fail.VKIDGroupSubscriptionFail
import com.vk.id.onetap.xml.OneTapBottomSheet
import com.vk.id.onetap.xml.OneTapBottomSheetAttributeSettings

import rs.core.MpLogger
import rs.core.printLog
import rs.lib.mp.spine.TrackEvent

import yo.host.worker.ReportWeatherWorker
import yo.lib.mp.model.RemoteConfigLoadTask
import yo.lib.mp.model.appdata.AppdataFileDownloadTask
import yo.location.ui.mp.search.view.LocationSearchView

/**
 * Single-argument callback whose behaviour is selected by [mode]; [target] is the object the
 * selected action works on.
 */
class MultiActionCallback(val target: Any, val mode: Int) : SingleArgCallback {
    /**
     * The source argument is not stored; only the pending call becomes the target, and mode 10
     * makes invoke complete it with null whatever callbackArg is.
     */
    constructor(pendingCall: PendingCall, source: PendingCallSource) : this(pendingCall, 10)

    /**
     * Each mode casts target and callbackArg to its own types, so a mismatched pair throws
     * ClassCastException. Any mode above 28 falls through to the MoveController branch.
     */
    override fun invoke(callbackArg: Any?): Any {
        when (mode) {
            // Entries 0 and 1 of the indexed strings become the two arguments, and the pair
            // callback's result is returned unchanged.
            0 -> return (target as PairCallback).invoke((callbackArg as IndexedStrings).stringAt(0), callbackArg.stringAt(1))
            1 -> {
                val value = (target as ValueHolder).value
                val writer = callbackArg as IndexedWriter
                // Copies the holder's current value into slot 0 of the writer passed as the
                // argument.
                writer.write(0, value)
                return Unit
            }
            2 -> {
                val locationSearchView = target as LocationSearchView
                val locationHolder = callbackArg as LocationItemHolder
                // With no helper the drag setup is skipped, but the delayed runnable below is
                // still posted.
                val helper = locationSearchView.itemTouchHelper
                if (helper != null) {
                    val callback = helper.callback
                    val recyclerView: RecyclerView = helper.recyclerView
                    val flags = callback.getAbsoluteMovementFlags(recyclerView, locationHolder)
                    val viewMap = ViewSupport.viewMap
                    // Dragging is allowed only when the absolute movement flags contain drag directions
                    if ((TouchDragCallback.convertToAbsoluteDirection(flags, recyclerView.layoutDirection) and 16711680) != 0) {
                        // The holder must belong to the helper's own RecyclerView; otherwise only
                        // an error is logged and no drag starts.
                        if (locationHolder.itemView.parent != helper.recyclerView) {
                            Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.")
                        } else {
                            // Any earlier tracker is recycled before a new one is obtained, so
                            // velocity from a previous gesture does not carry into this drag.
                            val velocityTracker = helper.velocityTracker
                            if (velocityTracker != null) {
                                velocityTracker.recycle()
                            }
                            helper.velocityTracker = VelocityTracker.obtain()
                            // Offsets are reset to zero so the drag is measured from the item's
                            // current position.
                            helper.dx = 0.0f
                            helper.dy = 0.0f
                            helper.select(locationHolder, 2)
                        }
                    } else {
                        Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled")
                    }
                }
                // Posted 100 ms later whether or not the drag started, wrapping the holder in a
                // MultiActionRunnable with mode 23.
                locationSearchView.handler.postDelayed(MultiActionRunnable(locationHolder, 23), 100L)
                return Unit
            }
            3 -> {
                (target as ArenaScriptHost).runScript(HostScript())
                return Unit
            }
            4 -> {
                (target as View).visibility = View.GONE
                return Unit
            }
            5 -> {
                val battleMenuController = target as BattleMenuController
                battleMenuController.refresh()
                return Unit
            }
            6 -> {
                // Nothing runs here; a new task bound to the battle controller is returned to the
                // caller.
                return BattleControllerTask(target as BattleController)
            }
            7 -> {
                val bowlController = target as BowlController
                val groundActor = callbackArg as GroundActor
                // An actor that already has a parent is removed first, so the addChild below
                // leaves it attached only once.
                if (groundActor.parent != null) {
                    bowlController.context.container.removeChild(groundActor)
                }
                // A default mix of 0 switches animations without blending; "full_to_empty" plays
                // on track 0 without looping.
                groundActor.spineObject.setDefaultMix(0.0f)
                val entry = groundActor.playAnimation(0, "full_to_empty", false)
                // The entry is saved on the controller before it is stopped, and the bowl level is
                // then set to 1.0.
                bowlController.trackEntry = entry
                val context = bowlController.context
                entry.stop()
                bowlController.setLevel(1.0f)
                // The XZ position is spot 2 of the scene layout plus DROP_OFFSET, and the height
                // is fixed at 2.0.
                groundActor.worldPositionXZ = context.sceneBinder.layout.getSpot(2).point.add(BowlController.DROP_OFFSET)
                groundActor.worldY = 2.0f
                groundActor.isVisible = true
                // The actor is made visible and attached again before the milk bowl effect request
                // starts.
                context.container.addChild(groundActor)
                context.effectManager.start(EffectRequest("milk_bowl", null, 0, 20), 0)
                return Unit
            }
            8 -> {
                (target as ArenaPanel).refresh()
                return Unit
            }
            9 -> {
                (target as ArenaOverlay).update()
                return Unit
            }
            10 -> {
                (target as PendingCall).complete(null)
                return Unit
            }
            11 -> {
                val relay = target as StateRelay
                // The listener receives the relay's state as read at the moment of this call.
                relay.listener.onChanged(relay.currentState())
                return Unit
            }
            12 -> {
                val host = target as FileDownloadHost
                val appdataFileDownloadTask = (callbackArg as AsyncDispatchTask).getTask() as AppdataFileDownloadTask
                // Only a successful download replaces resultFile; a failed one leaves the previous
                // file in place.
                if (appdataFileDownloadTask.isSuccess) {
                    host.resultFile = appdataFileDownloadTask.resultFile
                }
                return Unit
            }
            13 -> {
                // Modes 13 and 14 delegate to static helpers on OneTapBottomSheet and return
                // whatever those helpers return.
                return OneTapBottomSheet.n(target as OneTapBottomSheet, callbackArg as VKIDGroupSubscriptionFail)
            }
            14 -> {
                return OneTapBottomSheet.t(target as OneTapBottomSheetAttributeSettings, callbackArg as VKIDAuthUiParams.Builder)
            }
            15 -> {
                val action = target as CacheLoadedAction
                // The cache message is logged before the action runs.
                printLog("Weather loaded from cache")
                action.invoke()
                return Unit
            }
            16 -> {
                val handler = target as TaskResultHandler
                handler.handle((callbackArg as AsyncDispatchTask).getTask())
                return Unit
            }
            17 -> {
                val descriptor = target as TypeDescriptor
                val intValue = callbackArg as Int
                // The index picks both the name and the element descriptor. Index 1 named "b"
                // whose element descriptor is named "kotlin.Int" gives "b: kotlin.Int".
                return descriptor.elementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).name
            }
            18 -> {
                val serializer = target as PolymorphicTypeSerializer
                val builder = callbackArg as DescriptorBuilder
                // "type" is added before "value". The value descriptor's name embeds the base
                // class's simple name, so a base class Shape yields
                // "kotlinx.serialization.Polymorphic<Shape>", with contextual kind and no type
                // arguments.
                DescriptorBuilder.addElement(builder, "type", StringTypeDescriptor.descriptor)
                DescriptorBuilder.addElement(builder, "value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">", DescriptorKinds.contextual, emptyArray<TypeDescriptor>()))
                return Unit
            }
            19 -> {
                val dialog = target as ResultDialog
                val result = callbackArg as DialogResult
                // The dialog is dismissed before the result callback runs; a null onResult means
                // dismissal is the only effect.
                dialog.dismiss()
                val callback = dialog.onResult
                if (callback != null) {
                    callback.invoke(result)
                }
                return Unit
            }
            20 -> {
                (target as ValueSink).accept(callbackArg)
                return Unit
            }
            21 -> {
                val recomposer = target as EffectRecomposer
                val cause = callbackArg as Throwable
                val cancellation = CancellationFactory.create("Recomposer effect job completed", cause)
                // The effect job is read and changed under stateLock. If a job exists, the state
                // moves to ShuttingDown, the job is cancelled with a cancellation wrapping cause,
                // workContinuation is cleared, and a BoundAction with mode 24 runs when the job
                // completes. With no job, the recomposer goes straight to ShutDown and keeps the
                // cancellation as closeCause.
                synchronized(recomposer.stateLock) {
                    val job = recomposer.effectJob
                    if (job != null) {
                        recomposer.state.updateState(null, RecomposerPhase.ShuttingDown)
                        job.cancel(cancellation)
                        recomposer.workContinuation = null
                        job.invokeOnCompletion(BoundAction(24, recomposer, cause))
                    } else {
                        recomposer.closeCause = cancellation
                        recomposer.state.updateState(null, RecomposerPhase.ShutDown)
                    }
                }
                return Unit
            }
            22 -> {
                return RemoteConfigLoadTask.handleLoadResult(target as RemoteConfigLoadTask, callbackArg as AsyncDispatchTask)
            }
            23 -> {
                val worker = target as ReportWeatherWorker
                val booleanValue = callbackArg as Boolean
                // The toast is shown only when MpLogger.rd is true; the result below is set either
                // way.
                if (MpLogger.rd) {
                    Toast.makeText(worker.applicationContext, "User weather send success=" + booleanValue, Toast.LENGTH_LONG).show()
                }
                // A true argument completes the work as success, and false asks WorkManager to
                // retry it.
                val result: ListenableWorker.Result = if (booleanValue) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
                worker.myCompleter.set(result)
                return Unit
            }
            24 -> {
                val predicate = (target as FilterHolder).predicate
                // A null predicate accepts every argument.
                return if (predicate != null) predicate.test(callbackArg) else true
            }
            25 -> {
                (target as DetailController).finish()
                return Unit
            }
            26 -> {
                ((target as ArenaItemController).arena() as ArenaModel).selection = null
                return Unit
            }
            27 -> {
                ListController.onChildFinished(target as ListController, callbackArg as UiController)
                return Unit
            }
            28 -> {
                val controller = target as ToggleController
                // Only an active controller is finished; an inactive one is left as it is.
                if (controller.active) {
                    controller.finish()
                }
                return Unit
            }
            else -> {
                val controller = target as MoveController
                val event = callbackArg as TrackEvent
                // Only events of type 3 are acted on; any other type returns Unit with no effect.
                if (event.type == 3) {
                    // A NaN limit means there is no bound, so the move always continues. The
                    // distance is measured along the facing direction: originX 10, worldX 4 and
                    // direction sign -1 give 6, which finishes the move if the limit is below 6. Equality
                    // continues.
                    if (!controller.limit.isNaN() && (controller.actor().worldX - controller.originX) * MathHelper.directionSign(controller.actor().direction) > controller.limit) {
                        controller.finishMove()
                    } else {
                        controller.continueMove()
                    }
                }
                return Unit
            }
        }
    }
}
