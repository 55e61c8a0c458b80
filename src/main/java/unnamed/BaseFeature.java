/*
 * A display object that creates its controller once added and, while on the stage, listens to the
 * stage ticker so each frame's delta reaches the controller. Subclasses can supply their own
 * controller through createController. Clearing active or setting finished stops the updates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A feature of a landscape view (a sound, an effect) by its id and spec: it is ticked by the
 * stage's frames with their milliseconds while it is on the stage, until it finishes.
 */
public class BaseFeature extends DisplayObject {
    public final FeatureContext context;
    public final String id;
    public final FeatureSpec spec;
    public final int priority;
    public final LandscapeView landscapeView;
    public boolean active = true;
    public boolean finished;
    public FeatureController controller;
    /**
     * The ticker passes a Long, which is narrowed to int milliseconds here.
     */
    private final Function1<Object, Unit> frameListener = delta -> {
        update(((Long) delta).intValue());
        return Unit.INSTANCE;
    };

    public BaseFeature(FeatureContext context, String id, FeatureSpec spec, int priority) {
        this.context = context;
        this.id = id;
        this.spec = spec;
        this.priority = priority;
        // Read from the context once at construction, so a later change to the context's view is
        // not seen here.
        this.landscapeView = context.landscapeView;
        setName(id);
    }

    public final FeatureContext getContext() {
        return context;
    }

    public FeatureController createController() {
        return new FeatureController(this);
    }

    @Override
    public void doAdded() {
        // Created on add rather than in the constructor, so a subclass override runs on a fully
        // built object.
        controller = createController();
    }

    @Override
    public void doStageAdded() {
        // Subscribed only while on the stage and removed on leaving, so a feature off the stage
        // gets no frames.
        requireStage().ticker.signal.add(frameListener);
    }

    @Override
    public void doStageRemoved() {
        requireStage().ticker.signal.remove(frameListener);
    }

    /**
     * One frame: an active feature that is not finished lets its controller see the time pass.
     */
    public void update(int deltaTime) {
        // If any of the three conditions fails, the frame is dropped; nothing is queued or made up
        // later.
        if (active && !finished && controller != null) {
            controller.update(deltaTime);
        }
    }
}
