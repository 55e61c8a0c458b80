package unnamed;

public final class TapListenerHolder {
    public MathHelper target;

    public boolean isTouching;
    public final MotionListener listener;
    public DisplayNode motionSource;

    public boolean isListening;

    public TapListenerHolder() {
        listener = new MotionListener(this, 4);
    }

    /**
     * The listener must be registered here before detach can remove it.
     */
    public final void attach(DisplayNode receiver, MathHelper target) {
        motionSource = receiver;
        motionSource.getOnMotion().add(listener);
        this.target = target;
        isListening = true;
    }

    /**
     * Detaching before attach reports an error instead of throwing. A missing motionSource throws
     * as uninitialized.
     */
    public final void detach() {
        if (isListening) {
            DisplayNode displayNode = this.motionSource;
            if (displayNode == null) {
                LateinitChecks.throwUninitialized("dob");
                throw null;
            }
            Signal onMotion = displayNode.getOnMotion();
            onMotion.remove(listener);
            return;
        }
        ThreadAssert.report("TapListener is not added yet");
    }
}
