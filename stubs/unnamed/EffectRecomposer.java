package unnamed;

/**
 * Stand-in for Compose's Recomposer as far as its effect job goes: when the effect job completes,
 * a running recomposer shuts down after its runner job, an idle one at once.
 */
public final class EffectRecomposer {
    public final Object stateLock = new Object();
    public final RecomposerState state = new RecomposerState(RecomposerPhase.Inactive);
    public EffectJob effectJob;
    public Object workContinuation;
    public Throwable closeCause;

    public EffectRecomposer(EffectJob parentJob) {
        // Compose hangs this on a child Job; here on parentJob.
        parentJob.invokeOnCompletion(new MultiActionCallback(this, 21));
    }
}
