package unnamed;

public final class MathHelper {
    private MathHelper() {
    }

    /**
     * The stage of the calling thread.
     */
    public static RsStage currentStage() {
        return RsStage.registry.get(Thread.currentThread().getId());
    }
}
