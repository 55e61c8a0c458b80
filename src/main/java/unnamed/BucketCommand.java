package unnamed;

/**
 * The "bucket" command: plays "bucket/default".
 */
public final class BucketCommand extends ActorCommand {
    public BucketCommand() {
        super("bucket", "bucket/default");
    }
}
