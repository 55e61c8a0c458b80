package unnamed;

/**
 * Grandpa draws water at the well, with the sounds of its handle, the water and the buckets.
 */
public final class WellCommand extends PlayOnceScript {
    public static final String[] soundNames = {"bucket_1", "bucket_2", "bucket_3"};
    public final SoundController soundManager;

    public WellCommand(SoundController soundManager) {
        super("well/default");
        this.soundManager = soundManager;
        eventCallback = new CaseAction(this, 0);
    }
}
