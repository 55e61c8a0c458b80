/*
 * Sizes its box from the length of its text and, while on a stage, adds up the ticker's frame
 * deltas so that it can hide itself once autoHide is on and enough time has passed. Every
 * setVisible call sets the count back to zero.
 */
package unnamed;

/**
 * A small text box over the landscape; with autoHide it hides hideDelayMs after it was shown,
 * counted on the stage's frames.
 */
public final class CoordinatesTooltip extends DisplayObject {
    public static final float CHAR_WIDTH = 8.0f;
    public static final float LINE_HEIGHT = 16.0f;
    public String text = "";
    public float width;
    public float height;
    public boolean autoHide;
    public long hideDelayMs;
    public boolean created;
    private long shownMs;
    private final kotlin.jvm.functions.Function1<Object, kotlin.Unit> frameListener = delta -> {
        // The ticker must send Long deltas, because they are cast here and added to the time
        // shown.
        shownMs += (Long) delta;
        if (autoHide && shownMs >= hideDelayMs) {
            setVisible(false);
        }
        return kotlin.Unit.INSTANCE;
    };

    public CoordinatesTooltip(String name) {
        setName(name);
    }

    public final void create() {
        created = true;
    }

    public final void setText(String value) {
        text = value;
    }

    /**
     * Sizes the box to its text, with 4 of padding around it.
     */
    public final void layout() {
        // Example: "12,34" has 5 characters, so width is 5*8+8 = 48 and height is 16+8 = 24.
        width = text.length() * CHAR_WIDTH + 8.0f;
        height = LINE_HEIGHT + 8.0f;
    }

    @Override
    public void setVisible(boolean value) {
        super.setVisible(value);
        // Both showing and hiding restart the countdown, and that includes the setVisible(false)
        // call made by the frame listener.
        shownMs = 0;
    }

    @Override
    public void doStageAdded() {
        // The listener is added when the tooltip enters a stage and removed in doStageRemoved, so
        // frames are counted only while it is on a stage.
        requireStage().ticker.signal.add(frameListener);
    }

    @Override
    public void doStageRemoved() {
        requireStage().ticker.signal.remove(frameListener);
    }
}
