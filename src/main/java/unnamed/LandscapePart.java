/*
 * Base node of a tree of landscape parts whose lifecycle runs down the tree in a fixed order:
 * attachPart sets the landscape, initializes once, attaches its content, then its children, then
 * afterAttach, and activates last. detachPart and disposePart go through children in reverse
 * before their own content and hooks. The empty hooks are what subclasses override. getContainer
 * walks up the tree until a part with its own container is found, falling back to the landscape's
 * root.
 */
package unnamed;

import java.util.ArrayList;

import yo.lib.mp.model.landscape.LandscapeInfoDelta;

/**
 * A part of a landscape. The landscape attaches its parts in a tree: a part is initialized once,
 * builds and stages its actors (a part with a container of its own puts that container on the
 * stage instead), attaches its children and then runs afterAttach; detach and dispose run the
 * other way. Parts without a container of their own put their display nodes in their parent's
 * container.
 */
public class LandscapePart {
    public String name;
    public boolean active;
    public boolean disposed;
    public boolean isInitialized;
    public boolean isAttached;
    public LandscapePart parent;
    public final ArrayList<LandscapePart> children = new ArrayList<>();
    public Landscape landscape;
    protected DisplayContainer ownContainer;

    public LandscapePart(String name, int mask) {
        this.name = name;
    }

    /**
     * A child added to an attached part is attached at once; otherwise it waits for the parent's
     * own attachPart.
     */
    public final void addChild(LandscapePart child) {
        children.add(child);
        child.parent = this;
        if (isAttached) {
            child.attachPart(landscape);
        }
    }

    public final Landscape getLandscape() {
        return landscape;
    }

    /**
     * landscape is null until attachPart, so these getters need an attached part and throw a
     * NullPointerException before that.
     */
    public final LandscapeView getLandscapeView() {
        return landscape.view;
    }

    public final LandscapeContext getContext() {
        return landscape.context;
    }

    public final RsStage getScreen() {
        return landscape.stage;
    }

    /**
     * Resolves upward: a part without a container uses its nearest ancestor's, and the top of the
     * tree uses landscape.root.
     */
    public DisplayContainer getContainer() {
        if (ownContainer != null) {
            return ownContainer;
        }
        return parent != null ? parent.getContainer() : landscape.root;
    }

    public final String getSeasonId() {
        return getContext().model.season.getId();
    }

    public final boolean isPaused() {
        return !active;
    }

    /**
     * The early return also stops the walk: a child already at the value is not visited, and
     * neither is its subtree.
     */
    public final void setActive(boolean value) {
        if (active == value) {
            return;
        }
        active = value;
        onActiveChange(value);
        for (LandscapePart child : new ArrayList<>(children)) {
            child.setActive(value);
        }
    }

    /**
     * initialize runs only on the first attach, so detaching and attaching again keeps what it set
     * up.
     */
    public void attachPart(Landscape landscape) {
        this.landscape = landscape;
        if (!isInitialized) {
            initialize();
            isInitialized = true;
        }
        attachContent();
        // Set before the children attach, so a child added during their attach or afterAttach is
        // attached at once by addChild.
        isAttached = true;
        // The copy avoids a ConcurrentModificationException and keeps a child added during the
        // loop, which addChild has already attached, from being attached a second time.
        for (LandscapePart child : new ArrayList<>(children)) {
            child.attachPart(landscape);
        }
        afterAttach();
        // Activation comes last, after afterAttach; children activated themselves in their own
        // attachPart, so the cascade here finds them already active.
        setActive(true);
    }

    public void detachPart() {
        // Deactivated first, so the subtree is paused before any content leaves the stage.
        setActive(false);
        // Reverse order undoes the attach order: the last child attached is the first detached.
        for (int i = children.size() - 1; i >= 0; i--) {
            children.get(i).detachPart();
        }
        detachContent();
        detach();
        isAttached = false;
    }

    public void disposePart() {
        // Children are disposed before the parent, in reverse order, and then disposed is set
        // last.
        for (int i = children.size() - 1; i >= 0; i--) {
            children.get(i).disposePart();
        }
        disposeContent();
        dispose();
        disposed = true;
    }

    /**
     * A part of actors builds them, stages them and starts loading them (its task, and the loads
     * that its renderables are).
     */
    protected void attachContent() {
        createActors();
        addToStage();
        createTask();
        collectRenderables();
    }

    protected void detachContent() {
        removeFromStage();
    }

    protected void disposeContent() {
        disposeActors();
    }

    public final void appearPart() {
        appear();
        for (LandscapePart child : new ArrayList<>(children)) {
            child.appearPart();
        }
    }

    public final void disappearPart() {
        disappear();
        for (LandscapePart child : new ArrayList<>(children)) {
            child.disappearPart();
        }
    }

    /**
     * Offers a typed command to this part, then to its children; true when one took it.
     */
    public final boolean offerCommand(String command) {
        if (handleCommand(command)) {
            return true;
        }
        for (LandscapePart child : new ArrayList<>(children)) {
            if (child.offerCommand(command)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The base versions do nothing or return null or false, so a subclass overrides only the steps
     * it needs.
     */
    public void initialize() {
    }

    public void createActors() {
    }

    public void addToStage() {
    }

    public LoadTask createTask() {
        return null;
    }

    public ActorCollection collectRenderables() {
        return null;
    }

    public void afterAttach() {
    }

    public void onStart() {
    }

    public void appear() {
    }

    public void disappear() {
    }

    public void onActiveChange(boolean active) {
    }

    public boolean handleCommand(String command) {
        return false;
    }

    public void onLandscapeInfoChanged(LandscapeInfoDelta delta) {
    }

    public void removeFromStage() {
    }

    public void detach() {
    }

    public void disposeActors() {
    }

    public void dispose() {
    }

    /**
     * Each part has its own LandscapeEvents, created with the part.
     */
    public final LandscapeEvents events = new LandscapeEvents();

    public final LandscapeEvents getEvents() {
        return events;
    }
}
