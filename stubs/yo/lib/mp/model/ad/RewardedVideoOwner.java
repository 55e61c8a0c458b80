package yo.lib.mp.model.ad;

/**
 * Stand-in for the rewarded video ad service's owner; shows no ads.
 */
public final class RewardedVideoOwner {
    private static final RewardedVideoOwner INSTANCE = new RewardedVideoOwner();

    public static RewardedVideoOwner getInstance() {
        return INSTANCE;
    }
}
