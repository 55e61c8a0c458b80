/*
 * Links a physical object to a landscape view, and takes its projector, distance, landscape,
 * weather and context from that view. The actor plays only when four things are true: it is on a
 * stage, its own play flag is set, the landscape context allows play and simulation mode is off.
 * updatePlayState recomputes this from stage add/remove, from the context's play-change event and
 * from changes to the simulation flag. The projector and the simulation flag live in delegate
 * values, which are written through the property descriptors in delegatedProperties.
 */
package yo.lib.mp.gl.landscape.actor;

import kotlin.Unit;

import unnamed.BoundedValue;
import unnamed.BoundsHolder;
import unnamed.DisplayObject;
import unnamed.Landscape;
import unnamed.LandscapeContext;
import unnamed.LandscapeView;
import unnamed.OnEventListener;
import unnamed.PhysicalObject;
import unnamed.PlaySimulationCallback;
import unnamed.Projector;
import unnamed.PropertyAccessor;
import unnamed.PropertyDelegate;
import unnamed.PropertyRef;
import unnamed.ValueMapper;
import unnamed.Weather;

import yo.lib.mp.model.landscape.LandscapeInfo;

public class LandscapeActor extends PhysicalObject {
	public LandscapeView landscapeView;
	private final OnEventListener onStagePlayChange;
	private final PropertyDelegate projectorDelegate;
	private final PropertyDelegate playSimulationDelegate;
	private boolean isInsideStageAdded;
	/**
	 * Index 0 describes the projector property and index 1 the play-simulation property, and
	 * set_projector and setPlaySimulation pass them by these positions.
	 */
	static final PropertyAccessor[] delegatedProperties = {new PropertyRef(LandscapeActor.class, "_projector", "get_projector()Lrs/lib/mp/gl/actor/ActorProjector;", 0), new PropertyRef(LandscapeActor.class, "isPlaySimulation", "isPlaySimulation()Z", 0)};

	public LandscapeActor(LandscapeView landscapeView, DisplayObject object) {
		super(object);
		// Calling getClass on a null view throws NullPointerException before the view is stored.
		landscapeView.getClass();
		this.landscapeView = landscapeView;
		this.projectorDelegate = new BoundedValue(12, null, new BoundsHolder(0, new ValueMapper(9)));
		this.playSimulationDelegate = new BoundedValue(12, false, new BoundsHolder(0, new PlaySimulationCallback(this, 10)));
		this.onStagePlayChange = new OnEventListener() {
			@Override
			public void onEvent(Object e) {
				// Play-change events that reach an actor after it is disposed are dropped, so the
				// play state is not recomputed on it.
				if (LandscapeActor.this.isDisposed()) {
					return;

				}

				LandscapeActor.this.handleStagePlayChange();

			}

		};

	}

	private final Projector get_projector() {
		return (Projector)((BoundedValue)projectorDelegate).value;

	}

	private final void handleStagePlayChange() {
		updatePlayState();

	}

	/**
	 * Bridged by the public onPlaySimulationChange, so a change to the simulation flag can reach
	 * the private play-state update from outside the class.
	 */
	private static final Unit handlePlaySimulationChange(LandscapeActor actor, boolean it) {
		actor.updatePlayState();
		return Unit.INSTANCE;

	}

	public static Unit onPlaySimulationChange(LandscapeActor actor, boolean it) {
		return LandscapeActor.handlePlaySimulationChange(actor, it);

	}

	private final void set_projector(Projector projector) {
		((BoundedValue)projectorDelegate).setValue(delegatedProperties[0], projector);

	}

	@Override
	public void doStageAdded() {
		super.doStageAdded();
		updatePlayState();
		LandscapeContext landscapeContext = this.landscapeView.getContext();
		// Subscribes here and unsubscribes in doStageRemoved, so each stage stay holds one
		// subscription to the context's play changes.
		landscapeContext.onPlayChange.add(this.onStagePlayChange);
		setTicker(landscapeContext.engine.ticker);

	}

	@Override
	public void doStageRemoved() {
		updatePlayState();
		this.landscapeView.getContext().onPlayChange.remove(this.onStagePlayChange);
		setTicker(null);
		super.doStageRemoved();

	}

	public final LandscapeContext getContext() {
		return this.landscapeView.getContext();

	}

	@Override
	public float getDistanceMeters() {
		// NaN from the superclass means no distance was set, so it falls back to world Z in
		// meters: a Z of 300 at 100 units per meter gives 3.
		if (Float.isNaN(super.getDistanceMeters())) {
			return getWorldZ() / this.landscapeView.getCamera().unitsPerMeter;

		} else {
			return super.getDistanceMeters();

		}

	}

	public final Landscape getLandscape() {
		return this.landscapeView.getLandscape();

	}

	public final LandscapeInfo getLandscapeInfo() {
		return getLandscape().getInfo();

	}

	public final float getLandscapeVectorScale() {
		return this.landscapeView.vectorScale;

	}

	@Override
	public Projector getProjector() {
		Projector projector = get_projector();
		if (projector == null) {
			// With no projector set, each call builds a fresh Projector over the camera without
			// storing it, and returns null until the camera is ready.
			projector = this.landscapeView.isCameraReady() ? new Projector(this.landscapeView.getCamera()) : null;

		}

		return projector;

	}

	public Weather getWeather() {
		return this.landscapeView.getContext().model.weather;

	}

	@Override
	public boolean isPlaySimulation() {
		return (Boolean)((BoundedValue)playSimulationDelegate).value;

	}

	@Override
	public void setDistanceMeters(float value) {
		super.setDistanceMeters(value);

	}

	public void setPlaySimulation(boolean v) {
		((BoundedValue)playSimulationDelegate).setValue(delegatedProperties[1], v);

	}

	@Override
	public void setProjector(Projector p) {
		set_projector(p);

	}

	@Override
	public void updatePlayState() {
		// Example: an actor on stage, playing, in a context that allows play, gets play state true
		// until simulation is switched on, and then false.
		setPlayState(getStage() != null && isPlay() && this.landscapeView.getContext().isPlayAllowed && !isPlaySimulation());

	}

}
