/*
 * Drives a Spine-skeleton ground actor inside a village arena. requestSpineLoad loads the skeleton
 * zip, as an asset task or a file task, and reuses or joins any earlier load; once loaded,
 * onLoaded makes the actor visible and interactive and applies its skin. Screen-edge math turns
 * the arena's screen edges into world X through the projector, and while a level is set, world Z
 * follows world X through that level's projection mapper. The color transform mixes the light
 * fraction with the landscape context's light. It is recomputed on light or weather change events,
 * on becoming visible and on Z moves larger than 50. reset and safeCancel put the actor back to a
 * hidden idle state.
 */
package yo.lib.mp.gl.landscape.arena;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import rs.lib.mp.spine.RsSpineManager;
import rs.lib.mp.spine.SpineAnimationState;
import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineObjectLoadTask;
import rs.lib.mp.spine.SpineTrackEntry;

import unnamed.ActionWrapper;
import unnamed.AppEnvironment;
import unnamed.ArenaProjector;
import unnamed.ArrayUtils;
import unnamed.BoundedValue;
import unnamed.BoundsHolder;
import unnamed.ColorMath;
import unnamed.ColorUtils;
import unnamed.Command;
import unnamed.ContentHandler;
import unnamed.ContextDelta;
import unnamed.ControllerRegistry;
import unnamed.DeltaEvent;
import unnamed.DispatchTask;
import unnamed.DisplayContainer;
import unnamed.DisplayObject;
import unnamed.EventDispatcher;
import unnamed.EventSignal;
import unnamed.FileSpineLoadTask;
import unnamed.FloatVector;
import unnamed.FunctionRef;
import unnamed.GroundActor;
import unnamed.LandscapeContext;
import unnamed.LandscapePart;
import unnamed.LevelId;
import unnamed.LightSettings;
import unnamed.LoadAction;
import unnamed.LoadCallback;
import unnamed.LoadTask;
import unnamed.MathHelper;
import unnamed.Point2D;
import unnamed.PrecipitationPart;
import unnamed.ProjectionMapper;
import unnamed.Projector;
import unnamed.PropertyAccessor;
import unnamed.PropertyCallback;
import unnamed.PropertyRef;
import unnamed.RenderPart;
import unnamed.Require;
import unnamed.RsStage;
import unnamed.ScreenBounds;
import unnamed.ScreenPoint;
import unnamed.SingleArgCallback;
import unnamed.SpineCommand;
import unnamed.StringsUtil;
import unnamed.TextFormat;
import unnamed.TextUtil;
import unnamed.ValueMapper;
import unnamed.VillageArena;

public class ArenaActor extends GroundActor {
	public final VillageArena landscapeContext;
	public LoadTask loadTask;
	public boolean isCancelling;
	public final ScreenBounds screenBounds;
	public final BoundedValue projectorDelegate;
	/**
	 * Index 0 is the projector, 1 the light fraction and 2 the level id, matching setProjector,
	 * setLightFraction and setLevelId.
	 */
	public static final PropertyAccessor[] delegatedProperties = {new PropertyRef(ArenaActor.class, "_projector", "get_projector()Lrs/lib/mp/gl/actor/ActorProjector;", 0), new PropertyRef(ArenaActor.class, "lightFraction", "getLightFraction()F", 0), new PropertyRef(ArenaActor.class, "levelId", "getLevelId()Lyo/lib/mp/gl/landscape/arena/Level$Id;", 0)};
	/**
	 * World Z at the last color update, starting at 0; setWorldZ compares against it to skip small
	 * moves.
	 */
	public float lastWorldZ;
	public final ContentHandler contentHandler;
	public final EventSignal lightTransform;
	public final BoundedValue lightFractionDelegate;
	/**
	 * 16777215 is 0xFFFFFF, RGB white, the other end of the light-color blend in
	 * updateColorTransform.
	 */
	public final int whiteColor;
	public final BoundedValue levelIdDelegate;
	public final boolean enabled;

	public ArenaActor(VillageArena landscapeContext) {
		// The arena's spine manager must be set before an actor is built, or requireSpineManager
		// throws.
		super(landscapeContext.getLandscape().getView(), new SpineObject(ArenaActor.requireSpineManager(landscapeContext)));
		landscapeContext.getClass();
		this.projectorDelegate = new BoundedValue(12, null, new BoundsHolder(0, new ValueMapper(9)));
		this.contentHandler = new ContentHandler(this);
		this.lightTransform = new EventSignal(false);
		// NaN marks "no light fraction", which sends updateColorTransform down the plain context
		// path.
		this.lightFractionDelegate = new BoundedValue(12, Float.NaN, new BoundsHolder(0, new PropertyCallback(this, 0)));
		this.whiteColor = 16777215;
		// While the level is NO_LEVEL_ID, changes to world X leave world Z untouched.
		this.levelIdDelegate = new BoundedValue(12, ColorMath.NO_LEVEL_ID, new BoundsHolder(0, new PropertyCallback(this, 1)));
		this.enabled = true;
		this.screenBounds = new ScreenBounds(this, 0);
		this.landscapeContext = landscapeContext;

	}

	private static RsSpineManager requireSpineManager(VillageArena landscapeContext) {
		RsSpineManager manager = landscapeContext.spineManager;
		if (manager == null) {
			// This call always throws, naming spineManager, and the throw after it is never
			// reached.
			Intrinsics.throwUninitializedPropertyAccessException("spineManager");
			throw null;

		}

		return manager;

	}

	public static void startAt(ArenaActor actor, Command callback) {
		actor.loadSpineWithCallback(callback, null);

	}

	/**
	 * Float.NaN lets computeScreenX choose the world Z itself.
	 */
	public static float projectX(ArenaActor actor, int direction, int mask) {
		// With bit 1 of mask set, direction 0 is passed so the side comes from the current facing;
		// mask = 2 keeps the given direction.
		return actor.computeScreenX(Float.NaN, (mask & 1) != 0 ? 0 : direction);

	}

	/**
	 * Takes the container's top edge minus the bounds' Y offset and height, the screen Y at which
	 * the bounds sit just above the top, and unprojects it to world Y at the current Z.
	 */
	public static float computeProjectedZ(ArenaActor actor) {
		ScreenBounds bounds = actor.screenBounds;
		return actor.requireProjector().unprojectY((actor.getSideCoordinate(3) - bounds.getY()) + -bounds.getHeight(), actor.getBaseWorldZ());

	}

	public static ScreenPoint getScreenPoint(ArenaActor actor) {
		// Projections 1 and 2 of the current Z give the pair that placeAtEdge draws a random world
		// X from.
		return new ScreenPoint(actor.getProjectedCoordinate(Float.NaN, 1), actor.getProjectedCoordinate(Float.NaN, 2));

	}

	public static LoadTask loadSpine(ArenaActor actor) {
		return actor.requestSpineLoad(null);

	}

	/**
	 * The finish and progress callbacks are wrapped in one SpineCommand, which goes in as the
	 * load's finish callback.
	 */
	public final void loadSpineWithCallback(Command finishCallback, SingleArgCallback progressCallback) {
		requestSpineLoad(new SpineCommand(this, 3, finishCallback, progressCallback));

	}

	public final void setLevelId(LevelId value) {
		value.getClass();
		PropertyAccessor property = delegatedProperties[2];
		this.levelIdDelegate.setValue(property, value);

	}

	public final void setLightFraction(float value) {
		PropertyAccessor property = delegatedProperties[1];
		this.lightFractionDelegate.setValue(property, Float.valueOf(value));

	}

	public final void updateWorldX(float value) {
		// Nothing happens when X is unchanged; otherwise setWorldZ may also refresh the color when
		// Z moves more than 50.
		if (getWorldX() != value) {
			setWorldX(value);
			if (!Intrinsics.areEqual(getLevelId(), ColorMath.NO_LEVEL_ID)) {
				setWorldZ(getDepthScale().zForX(value));

			}

		}

	}

	public final void updateWorldXFromDirection() {
		// directionToSide turns the facing into a screen side, and mask 2 keeps it, so the new X
		// is the one where the actor stands just beyond that edge.
		updateWorldX(ArenaActor.projectX(this, MathHelper.directionToSide(getDirection()), 2));

	}

	public final void onLoaded() {
		SpineObject spine = this.spineObject;
		spine.setPlaying(true);
		spine.setUseCulling(true);
		// Post-update listeners from an earlier life of the skeleton are cleared before it starts
		// again.
		spine.getOnPostUpdate().removeAll();
		// This returns at once while the actor is hidden, and setVisible(true) below recomputes it
		// when the actor is on a stage.
		updateColorTransform();
		this.vx = 0.0f;
		setVisible(true);
		applySkin();
		setInteractive(true);
		this.hidden = false;
		updateTurnFlags();
		reflectZ();
		onActivityUpdate();
		onLoad();

	}

	public void updateColorTransform() {
		if (!isVisible()) {
			return;

		}

		// Distance in meters, the same as the getDistanceMeters fallback.
		float distance = super.getWorldZ() / this.landscapeView.getCamera().unitsPerMeter;
		float[] transform = this.content.requestColorTransform();
		// With a light fraction, the tint blends the light color with white, and the context's
		// "light" transform is multiplied in; without one, the context fills the transform
		// directly.
		if (!Float.isNaN(getLightFraction())) {
			float[] localTransform = ColorMath.createTransform(0.0f, 3);
			LightSettings settings = (LightSettings)lightSettings.getValue();
			int lightColor = settings.color;
			int color = this.whiteColor;
			ColorMath.setTint(ColorUtils.interpolate(getLightFraction(), lightColor, color), transform);
			LandscapeContext.fillColorTransform(getContext(), localTransform, distance, "light", 8);
			ColorMath.multiply(transform, localTransform, transform);

		} else {
			LandscapeContext.fillColorTransform(this.landscapeView.getContext(), transform, distance, null, 12);

		}

		// The requested transform is filled in place, and this pushes it back to the content.
		this.content.applyColorTransform();

	}

	public final ScreenPoint computeBounds(float worldZ) {
		float z = worldZ;
		if (Float.isNaN(z)) {
			z = super.getWorldZ();

		}

		// The negated comparison also rejects NaN, so a NaN current Z fails here too.
		if (!(z > 0.0f)) {
			throw new IllegalStateException("worldZ is less or 0f, " + worldZ);

		}

		// Example: projections 100 and 40 give the point (150, -10).
		return new ScreenPoint(getProjectedCoordinate(z, 1) + 50.0f, getProjectedCoordinate(z, 2) + -50.0f);

	}

	public void applySkin() {
		String skin = getSkinName();
		if (skin != null) {
			SpineObject spine = this.spineObject;
			// The skin is set and the pose reset only on a loaded skeleton that is not disposed.
			// onSkinApplied runs even when there is no skin.
			if (spine.isLoaded() && !spine.isDisposed()) {
				spine.getSkeleton().setSkin(skin);

				spine.getSkeleton().setToSetupPose();

			}

		}

		onSkinApplied();

	}

	/**
	 * Says whether the bounds have moved past the screen edge that the direction points to. A
	 * negative X sign picks side 1 and measures from the bounds' far edge (X plus width); a
	 * positive sign picks side 2. Example: moving left, with the edge at 10 and the screen edge at
	 * 20, (10 - 20) * -1 = 10 > 0, so the actor is outside. When X does not decide, the Y sign
	 * picks side 3 or 4 the same way.
	 */
	public final boolean isOutside(Point2D direction) {
		int sideX;
		ScreenBounds screenBounds = this.screenBounds;
		float signX = Math.signum(direction.values[0]);
		if (!Float.isNaN(signX)) {
			if (signX < 0.0f) {
				sideX = 1;

			} else if (signX > 0.0f) {
				sideX = 2;

			} else {
				sideX = 0;

			}

		} else {
			sideX = 0;

		}

		Projector projector = getProjector();
		if (projector == null) {
			Require.fail("Required value was null.");
			return false;

		}

		float projectedX = projector.core.projectX(getWorldX(), super.getWorldZ());
		Projector yProjector = getProjector();
		if (yProjector == null) {
			Require.fail("Required value was null.");
			return false;

		}

		float projectedY = yProjector.core.projectY(getWorldY(), super.getWorldZ());
		float edgeX = screenBounds.getX() + projectedX;
		if (sideX == 1) {
			edgeX += screenBounds.getWidth();

		}

		if (sideX != 0) {
			LandscapePart landscapePart = this.landscapeContext;
			if ((edgeX - landscapePart.getScreen().getEdgeX(landscapePart.getContainer(), sideX)) * signX > 0.0f) {
				return true;

			}

		}

		float signY = Math.signum(direction.values[1]);
		if (!Float.isNaN(signY)) {
			int sideY;
			if (signY < 0.0f) {
				sideY = 3;

			} else if (signY > 0.0f) {
				sideY = 4;

			} else {
				sideY = 0;

			}

			float edgeY = screenBounds.getY() + projectedY;
			if (sideY == 3) {
				edgeY += screenBounds.getHeight();

			}

			// A zero Y sign gives side 0 and false; only a NaN sign reaches the check below.
			return sideY != 0 && (edgeY - getSideCoordinate(sideY)) * signY > 0.0f;
		}

		Require.fail("Check failed.");
		return false;

	}

	public final boolean isPastEdge() {
		// Example: an exit X of 500, a world X of 560 and a positive sign give 60, which counts as
		// past the edge when edgeMargin is below 60.
		return (getWorldX() - ArenaActor.projectX(this, getDirection(), 2)) * MathHelper.directionSign(getDirection()) > edgeMargin;

	}

	@Override
	public final void beforeDispose() {
		super.beforeDispose();
		LoadTask task = this.loadTask;
		// A running load is cancelled and the reference dropped, so a later requestSpineLoad
		// starts a new task.
		if (task != null && task.isRunning()) {
			task.cancel();

		}

		this.loadTask = null;

	}

	public final void safeCancel() {
		// isCancelling stays true during the steps below, so a nested call made by them returns
		// here.
		if (isScriptCancellingBeforeDispose() || isDisposed() || this.isCancelling) {
			return;

		}

		this.isCancelling = true;
		leaveActivity();
		RenderPart script = getScript();
		// Only a script that is neither finished nor cancelled is stopped.
		if (script != null && !script.finished && !script.cancelled) {
			script.stop();

		}

		reset();
		this.isCancelling = false;

	}

	public void onSkinApplied() {

	}

	@Override
	public void doAdded() {
		super.doAdded();
		// The skeleton starts playing or paused to match the actor's current play state.
		this.spineObject.setPlaying(isPlayState());
		EventDispatcher dispatcher = this.landscapeView.getContext().onChange;
		// doRemoved builds a FunctionRef with the same receiver and method name to unsubscribe
		// this listener.
		FunctionRef callback = new FunctionRef(1, this, ArenaActor.class, "onLandscapeContextChange", "onLandscapeContextChange(Lrs/core/event/DeltaEvent;)V", 0, 29);
		dispatcher.add(callback);
		if (this.hasColorTransform) {
			updateColorTransform();

		}

		ControllerRegistry.requireMainController().post(new DispatchTask(this, 1));

	}

	@Override
	public final void doRemoved() {
		super.doRemoved();
		EventDispatcher dispatcher = this.landscapeView.getContext().onChange;
		FunctionRef callback = new FunctionRef(1, this, ArenaActor.class, "onLandscapeContextChange", "onLandscapeContextChange(Lrs/core/event/DeltaEvent;)V", 0, 1);
		dispatcher.remove(callback);
		ControllerRegistry.requireMainController().post(new DispatchTask(this, 0));

	}

	public final ProjectionMapper getDepthScale() {
		return this.landscapeContext.projectionMappers.forLevel(getLevelId());

	}

	public boolean isFlipAllowed() {
		return this.enabled;

	}

	public boolean isFixedPosition() {
		return false;

	}

	@Override
	public final Projector getProjector() {
		// With no projector stored, each call builds a new ArenaProjector over the landscape
		// camera, or returns null until the camera is ready.
		Projector projector = (Projector)this.projectorDelegate.value;
		if (projector == null) {
			if (this.landscapeView.isCameraReady()) {
				return new ArenaProjector(this, this.landscapeContext.getLandscape().getCamera());

			}

			return null;

		}

		return projector;

	}

	public final SpineTrackEntry getTrackEntry(int trackIndex) {
		SpineTrackEntry entry = this.trackEntries[trackIndex];
		if (entry != null) {
			entry.isDisposed();

		}

		return entry;

	}

	/**
	 * Track 0's time over its duration, passed through getSpeedValue for the animation; a time of
	 * 1.5 over a duration of 3 passes 0.5. It is 0 with no live entry or no name.
	 */
	public final float getTrackProgress() {
		SpineTrackEntry trackEntry = this.getTrackEntry(0);
		if (trackEntry != null && !trackEntry.isDisposed()) {
			String animationName = trackEntry.getAnimationName();
			if (animationName != null) {
				return this.getSpeedValue(animationName, trackEntry.getTrackTime() / trackEntry.getTrackDuration());

			}

		}

		return 0.0f;

	}

	public final LevelId getLevelId() {
		return (LevelId)levelIdDelegate.value;

	}

	public final float getLightFraction() {
		return ((Number)lightFractionDelegate.value).floatValue();

	}

	/**
	 * Direction 0 means the current facing. The screen edge, in container coordinates, minus the
	 * bounds' X is the screen X that puts the whole bounds beyond that edge, and side 1 also
	 * subtracts the width. A NaN Z takes Z from the level mapper at that screen X, or the current
	 * Z when there is no level.
	 */
	public final float computeScreenX(float worldZ, int direction) {
		if (direction == 0) {
			direction = MathHelper.directionToSide(this.getDirection());

		}

		ScreenBounds bounds = this.screenBounds;
		if (Float.isNaN(bounds.getWidth()) || Float.isInfinite(bounds.getWidth())) {
			Require.fail(StringsUtil.concat("screenBounds.width is invalid, ", this.getName()));
			return 0.0f;

		}

		float screenX = this.landscapeContext.getScreen().getEdgeX(this.landscapeContext.getContainer(), direction) - bounds.getX();
		if (direction == 1) {
			screenX += -bounds.getWidth();

		}

		if (Float.isNaN(worldZ)) {
			if (!Intrinsics.areEqual(this.getLevelId(), ColorMath.NO_LEVEL_ID)) {
				worldZ = this.getDepthScale().zForX(screenX);

			} else {
				worldZ = super.getWorldZ();

			}

		}

		float result = this.requireProjector().unprojectX(screenX, worldZ);
		if (!Float.isNaN(result)) {
			return result;

		}

		Require.fail("result is NaN");
		return 0.0f;

	}

	/**
	 * Only sides 3 and 4 are accepted: the stage's top (global Y 0) or bottom (global Y equal to
	 * the stage height), as a local Y in the arena container.
	 */
	public final float getSideCoordinate(int direction) {
		LandscapePart part = this.landscapeContext;
		RsStage stage = part.getScreen();
		DisplayObject container = part.getContainer();
		if (direction == 3 || direction == 4) {
			if (direction == 3) {
				return container.globalToLocal(new Point2D(0.0f, 0.0f)).values[1];

			} else if (direction == 4) {
				return container.globalToLocal(new Point2D(0.0f, stage.height)).values[1];

			} else {
				Require.fail(TextFormat.withPrefix(direction, "Unexpected side="));
				return 0.0f;

			}

		}

		Require.failArgument("Failed requirement.");
		return 0.0f;

	}

	public final float getProjectedCoordinate(float worldZ, int projection) {
		float value = worldZ;
		if (Float.isNaN(value)) {
			value = super.getWorldZ();

		}

		return this.landscapeContext.projectCoordinate(value, projection);

	}

	public final boolean hasStartAnimation() {
		SpineObject spine = this.spineObject;
		SpineAnimationState state = spine.getState();
		// This lowercases to "left", so the check is for "start_left" or "start", each resolved
		// through resolveAnimName.
		String side = "LEFT".toLowerCase(Locale.ROOT);
		return state.hasAnimation(this.resolveAnimName("start_".concat(side))) || spine.getState().hasAnimation(this.resolveAnimName("start"));

	}

	/**
	 * An already loaded skeleton gets its callback at once, and the method returns null. The rest
	 * must run on the renderer's thread. An unfinished task gets the callback on its finish signal
	 * and is returned. A finished, uncancelled task runs the callback at once, after a
	 * spine-object task's skeleton is checked as loaded. A cancelled task is returned with no
	 * callback.
	 */
	public final LoadTask requestSpineLoad(SingleArgCallback finishCallback) {
		SpineObject spine = this.spineObject;
		if (spine.isLoaded()) {
			if (finishCallback != null) {
				finishCallback.invoke(this);

			}

			return null;

		}

		LoadAction onLoaded = new LoadAction(20, this, finishCallback);
		if (getLandscape().isDisposed()) {
			Require.failArgument("Failed requirement.");
			return null;

		}

		getLandscape().getRenderer().getController().checkThread();
		LoadTask existing = this.loadTask;
		if (existing != null) {
			if (!existing.isFinished()) {
				EventDispatcher onFinishSignal = existing.onFinishSignal;
				ActionWrapper listener = new ActionWrapper(onLoaded, 6);
				onFinishSignal.add(listener);
				return existing;

			}

			if (!existing.isCancelled()) {
				if (existing instanceof SpineObjectLoadTask) {
					SpineObject spineObject = ((SpineObjectLoadTask)existing).getSpineObject();
					if (spineObject == null) {
						Require.fail("Required value was null.");
						return null;

					}

					if (!spineObject.isLoaded()) {
						Require.fail("Check failed.");
						return null;

					}

				}

				onLoaded.invoke();

			}

			return existing;

		} else {
			String path = TextUtil.concat(getLandscape().getDirPath(), "/", spineName, ".zip");
			boolean isAssets = StringsUtil.startsWith(path, "assets://", false);
			LoadTask task;
			if (isAssets) {
				SpineObjectLoadTask spineTask = new SpineObjectLoadTask(spine.getSpineManager(), path, skeletonFiles, loadMode, this.spineObject);
				task = spineTask;
				String texturePath = this.texturePath;
				if (texturePath != null) {
					spineTask.setTexturePath(texturePath);

				}

			} else {
				task = new FileSpineLoadTask(getLandscape(), spine.getSpineManager(), skeletonFiles, loadMode, path);

			}

			// The callback is set before start, so it is in place however soon the task finishes.
			task.setOnFinishCallbackFun(new LoadCallback(task, isAssets, this, onLoaded));
			task.start();
			// Stored so that later calls join or reuse it and beforeDispose can cancel it.
			this.loadTask = task;
			return task;

		}

	}

	@Override
	public final void setProjector(Projector p) {
		PropertyAccessor property = delegatedProperties[0];
		this.projectorDelegate.setValue(property, p);

	}

	@Override
	public void setVisible(boolean visible) {
		if (super.isVisible() != visible) {
			super.setVisible(visible);
			// The color is recomputed only when the actor becomes visible while on a stage, since
			// updateColorTransform skips hidden actors.
			if (visible && getStage() != null) {
				updateColorTransform();

			}

		}

	}

	@Override
	public final void setWorldZ(float value) {
		if (value == super.getWorldZ()) {
			return;

		}

		if (Float.isNaN(value)) {
			Require.fail("Check failed.");
			return;

		}

		super.setWorldZ(value);
		// Example: with the last value at 100, a move to 140 keeps the color, while a move to 160
		// recomputes it and stores 160.
		if (Math.abs(this.lastWorldZ - value) > 50.0f) {
			this.lastWorldZ = value;
			updateColorTransform();

		}

	}

	public final void onLandscapeContextChange(DeltaEvent e) {
		Object value;
		if (e != null) {
			value = e.delta;

		} else {
			value = null;

		}

		ContextDelta delta = (ContextDelta)value;
		// Only light or weather changes recompute the color, and only for actors with a color
		// transform.
		if ((delta.lightChanged || delta.weatherChanged) && this.hasColorTransform) {
			updateColorTransform();

		}

	}

	/**
	 * The precipitation part must exist. The actor is added to its container, switched to flat
	 * drawing and placed at the origin.
	 */
	public final void attachToPrecipPart() {
		PrecipitationPart precipPart = getLandscape().precipPart;
		if (precipPart == null) {
			Intrinsics.throwUninitializedPropertyAccessException("precipPart");
			throw null;

		}

		((DisplayContainer)precipPart.container).addChild(this);
		setProjected(false);
		FloatVector point = new FloatVector(0.0f, 0.0f, 0.0f);
		setWorldPosition(point);

	}

	public final void enterFromDirection() {
		// A hidden actor is started first, so it is loaded, visible and skinned before it moves.
		if (this.hidden) {
			onLoaded();

		}

		// Facing 1 or 2 is chosen at random with even odds.
		setDirection(AppEnvironment.random.nextBoolean() ? 1 : 2);
		updateWorldXFromDirection();

	}

	public final ScreenPoint getInitialPosition() {
		// Tries the mapper's range for the bounds' width, then the range for NaN, and finally
		// falls back to the current Z's two projections.
		ScreenPoint point = ArrayUtils.toScreenPoint(getDepthScale().getRange(getBounds().getWidth()));
		if (point == null) {
			point = ArrayUtils.toScreenPoint(getDepthScale().getRange(Float.NaN));
			if (point == null) {
				float worldZ = super.getWorldZ();
				return new ScreenPoint(this.getProjectedCoordinate(worldZ, 1), this.getProjectedCoordinate(worldZ, 2));

			}

		}

		return point;

	}

	public final void placeAtEdge() {
		if (this.hidden) {
			onLoaded();

		}

		setDirection(AppEnvironment.random.nextBoolean() ? 1 : 2);
		// A random X from the projected pair, and Z follows it when a level is set.
		setWorldX(getScreenPoint(this).randomValue());
		if (!Intrinsics.areEqual(getLevelId(), ColorMath.NO_LEVEL_ID)) {
			setWorldZ(getDepthScale().zForX(getWorldX()));

		}

	}

	public void reset() {
		// A suspension is released before the actor is hidden.
		if ((Boolean)suspendedFlag.value) {
			releaseSuspension();

		}

		setVisible(false);
		setPlay(true);
		setInteractive(false);
		this.hidden = true;
		setPseudoZ(Float.NaN);
		resetTracks();
		leaveActivity();
		// Clearing the level last stops world Z from following world X.
		setLevelId(ColorMath.NO_LEVEL_ID);

	}

	private float getBaseWorldZ() {
		return super.getWorldZ();

	}

	/**
	 * Name of the skeleton zip in the landscape's folder, and the skeleton files in it to load
	 * (null for the zip's first skeleton).
	 */
	public String spineName;
	public String[] skeletonFiles;
	/**
	 * The model the actor shows, as its scenes name it.
	 */
	public String modelName;
	public String animationName;
	public int loadMode;
	/**
	 * Used only by asset loads, which set it on the SpineObjectLoadTask.
	 */
	public String texturePath;
	/**
	 * Whether the actor has started (played, tinted and shown) since its skeleton loaded.
	 */
	public boolean isStarted;
	/**
	 * How far past the exit edge the actor walks before it counts as gone.
	 */
	public float edgeMargin;
	/**
	 * Off means doAdded and context changes skip color updates.
	 */
	public boolean hasColorTransform = true;
	public final Lazy lightSettings = LazyKt.lazy(LightSettings::new);


	/**
	 * The space the actor stands in: "ground" is projected by depth, any other is drawn flat.
	 */
	public final void setContext(String space) {
		// Any other string, null included, makes the actor flat.
		setProjected("ground".equals(space));

	}

	/**
	 * The motion mode that a script sets; -1 when none.
	 */
	public int mode;

	public final void setMode(int value) {
		this.mode = value;
	}

	/**
	 * True while the actor is about in the village; a hide turns it false.
	 */
	public final unnamed.ObservableValue activeState = new unnamed.ObservableValue(Boolean.TRUE);

	/**
	 * Ends what the actor plays and puts it back to its idle.
	 */
	public final void finishAnimation() {
		idle(-1);
	}

	/**
	 * Declared beside setVisible so that Kotlin subclasses see one property.
	 */
	@Override
	public boolean isVisible() {
		return super.isVisible();
	}

	/**
	 * Declared beside setWorldZ so that Kotlin subclasses see one property.
	 */
	@Override
	public final float getWorldZ() {
		return super.getWorldZ();
	}

	/**
	 * The animations that take the actor from one gait to another, by (from, to) gait names.
	 */
	public final java.util.Map<kotlin.Pair, unnamed.GaitTransition> gaitMap = new java.util.HashMap<>();
}
