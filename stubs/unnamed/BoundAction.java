package unnamed;

/**
 * Stand-in for the recomposer's lambdas bound to it; 24: once the runner job has completed, the
 * close cause is recorded and the recomposer is shut down.
 */
public final class BoundAction implements SingleArgCallback {
    private final int mode;
    private final Object target;
    private final Object value;

    public BoundAction(int mode, Object target, Object value) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object invoke(Object arg) {
        EffectRecomposer recomposer = (EffectRecomposer) target;
        synchronized (recomposer.stateLock) {
            recomposer.closeCause = (Throwable) value;
            recomposer.state.updateState(null, RecomposerPhase.ShutDown);
        }
        return kotlin.Unit.INSTANCE;
    }
}
