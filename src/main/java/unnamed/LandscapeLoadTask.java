/*
 * Builds the task chain that loads a photo landscape and continues it as steps finish. build runs
 * on the main thread: it makes sure a LandscapeInfo is registered, drops a cached zip when a
 * redownload is pending, and queues the manifest load. onFinish handles a finished step by the
 * kind fixed at construction. Kind 1 follows a finished sync and queues preloading of the day and
 * possibly night photo layers; any other kind follows a finished manifest load and queues a sync
 * of a fresh LandscapeInfo. Each later step is added to the landscape's mainTask, which must be
 * non-null.
 */
package unnamed;

import java.io.File;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeManifestLoadTask;
import yo.lib.mp.model.landscape.LandscapeServer;
import yo.lib.mp.model.landscape.LandscapeViewInfo;

public final class LandscapeLoadTask implements TaskBuilder, AsyncListener {

	/**
	 * Selects the finish step that onFinish runs; build does not read it.
	 */
	public final int kind;
	public final PhotoLandscape landscape;

	public LandscapeLoadTask(PhotoLandscape landscape, int kind) {
		this.kind = kind;
		this.landscape = landscape;
	}

	public BaseTask build() {
		
	      ((ThreadController) ControllerRegistry.requireMainController()).checkThread();
	      CompositeTask task = new CompositeTask();
		  task.setName("PhotoLandscape.mainTask()");
		  PhotoLandscape landscape = this.landscape;
		  String thisId = landscape.landscapeId;
		  String landscapeId = thisId.toString();

		  // Held in a Ref so the deletion task's finish listener reads the same info object.
		  Ref.ObjectRef glInfoRef = new Ref.ObjectRef();
	      // Reuses the info registered for this id, or creates and registers one.
	      if ((glInfoRef.element = LandscapeInfoCollection.getOrNull(landscapeId)) == null) {
	         LandscapeInfo info = new LandscapeInfo(landscapeId);
	         glInfoRef.element = info;
	         LandscapeInfoCollection.put(info);
	      }

	      // A pending redownload first drops the cached zip, or is cleared when no zip is cached.
	      if (((LandscapeInfo)glInfoRef.element).isRedownloadPending()) {
	         String path = LandscapeServer.resolveCachePath(LandscapeServer.parseShortId(landscapeId));

	         PathLambda zipFile = new PathLambda(path, 4);
	         // When the zip exists, its deletion is queued ahead of the manifest load and the
	         // pending flag is left to the deletion's finish listener; with no zip, the flag is
	         // cleared and both the info and the collection are applied at once.
	         if (((File)LazyKt.lazy(zipFile).getValue()).exists()) {
	            BaseTask deleteZipCacheTask = new ZipCacheDeleteTask(landscapeId);
	            task.add(deleteZipCacheTask, false, "successive");
	            deleteZipCacheTask.onFinishSignal.addListener(new FinishLambda(20, deleteZipCacheTask, glInfoRef));
	         } else {
	            ((LandscapeInfo)glInfoRef.element).setRedownloadPending(false);
	            ((LandscapeInfo)glInfoRef.element).apply();
	            LandscapeInfoCollection.apply();
	         }
	      }

	      BaseTask manifestTask = new LandscapeManifestLoadTask(thisId);
	      manifestTask.onFinishCallback = landscape.manifestCallback;
	      // Queued after any zip deletion in the same composite task.
	      task.add(manifestTask, false, "successive");
	      return task;
	   }

	   public void onFinish(AsyncDispatchTask event) {
	      // In both cases an unsuccessful event is ignored: nothing is set and nothing is queued.
	      int kind = this.kind;
	      PhotoLandscape landscape = this.landscape;
	      switch (kind) {
	      case 1:
	         // Info is synced: preload the default view and, when requested, the night view.
	         if (event.getTaskTarget().isSuccess()) {
	            LandscapeInfo info = landscape.glInfo;
	            if (info == null) {
	               Intrinsics.throwUninitializedPropertyAccessException("glInfo");
	               throw null;
	            }
	            // Each check below routes to Preconditions.fail with its message and queues
	            // nothing: a missing manifest, a default view without one, a null mainTask, or a
	            // null landscapeInfo on the view's landscape.
	            if (info.hasManifest) {
	               if (info.getDefaultView().hasManifest) {
	                  LandscapeInfo glInfo = landscape.glInfo;
	                  if (glInfo == null) {
	                     Intrinsics.throwUninitializedPropertyAccessException("glInfo");
	                     throw null;
	                  }
	                  // glInfo is published as landscapeInfo only once both manifest checks pass.
	                  landscape.landscapeInfo = glInfo;
	                  ((ThreadController) landscape.getThreadController()).checkThread();
	                  PhotoLandscapeView photoView = landscape.landscapeView;
	                  CompositeTask mainTask = landscape.mainTask;
	                  if (mainTask != null) {
	                     Landscape photoLandscape = photoView.getLandscape();
	                     CompositeTask viewsPreloadTask = new CompositeTask();
	                     viewsPreloadTask.setName("viewsPreloadTask");
	                     viewsPreloadTask.onFinishSignal.addListener(new FinishLambda(21, viewsPreloadTask, photoView));
	                     LandscapeInfo landscapeInfo = photoLandscape.landscapeInfo;
	                     if (landscapeInfo != null) {
	                        if (landscapeInfo.hasManifest) {
	                           LandscapeViewInfo defaultView = landscapeInfo.getDefaultView();
	                           if (defaultView.hasManifest) {
	                              PhotoLayer dayPhotoLayer = new PhotoLayer(photoLandscape, defaultView);
	                              dayPhotoLayer.name = "view.default";
	                              dayPhotoLayer.highQuality = photoView.getStage().mode == 4;
	                              dayPhotoLayer.init();
	                              BaseTask dayTask = dayPhotoLayer.createPreloadTask();
	                              if (dayTask != null) {
	                                 viewsPreloadTask.add(dayTask);
	                              }

	                              photoView.dayLayer = dayPhotoLayer;
	                              // A night view request adds a second layer that becomes active;
	                              // any other request, or none, leaves the day layer active. The
	                              // preload task of each layer, when non-null, runs inside
	                              // viewsPreloadTask.
	                              LandscapeViewInfo landscapeViewInfo = photoView.getRequestedViewInfo();
	                              if (landscapeViewInfo != null && Intrinsics.areEqual(LandscapeViewInfo.ID_NIGHT, landscapeViewInfo.getId())) {
	                                 PhotoLayer nightPhotoLayer = new PhotoLayer(photoLandscape, landscapeViewInfo);
	                                 photoView.nightLayer = nightPhotoLayer;
	                                 nightPhotoLayer.name = StringsUtil.concat("view.", landscapeViewInfo.getId());
	                                 nightPhotoLayer.init();
	                                 BaseTask nightTask = nightPhotoLayer.createPreloadTask();
	                                 if (nightTask != null) {
	                                    viewsPreloadTask.add(nightTask);
	                                 }

	                                 photoView.setActiveLayer(nightPhotoLayer);
	                              } else {
	                                 photoView.setActiveLayer(dayPhotoLayer);
	                              }

	                              mainTask.add(viewsPreloadTask);
	                           } else {
	                              // The view count is recorded for the error report before
	                              // failing.
	                              ErrorReporter.putInt(landscapeInfo.getViews().size(), "viewCount");
	                              Preconditions.fail("Manifest missing");
	                           }
	                        } else {
	                           Preconditions.fail("Check failed.");
	                        }
	                     } else {
	                        Preconditions.fail("Required value was null.");
	                     }
	                  } else {
	                     Preconditions.fail("Required value was null.");
	                  }
	               } else {
	                  Preconditions.fail("glInfo.defaultView Manifest missing");
	               }
	            } else {
	               Preconditions.fail("Check failed.");
	            }
	         }
	         return;
	      default:
	         // Manifest is loaded: create the info and sync it with the main info.
	         if (event.getTaskTarget().isSuccess()) {
	            // Each successful manifest load replaces glInfo with a fresh LandscapeInfo, whose
	            // sync task is queued on mainTask with syncCallback attached.
	            landscape.manifestLoaded = true;
	            String landscapeId = landscape.landscapeId.toString();
	            BaseTask syncTask = (landscape.glInfo = new LandscapeInfo(landscapeId)).syncToMainInfo();
	            syncTask.onFinishCallback = landscape.syncCallback;
	            CompositeTask mainTask = landscape.mainTask;
	            if (mainTask != null) {
	               mainTask.add(syncTask);
	            } else {
	               Preconditions.fail("Required value was null.");
	            }
	         }
	         return;
	      }
   }

 
}
