/*
 * A Task that marks its feature active when invoked; invoke does not look at kind.
 */
package unnamed;

/**
 * A feature's posted event: 2 sets it going once the view runs its events.
 */
public final class LandscapeViewCallback implements Task {
    public final BaseFeature feature;
    public final int kind;

    public LandscapeViewCallback(BaseFeature feature, int kind) {
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        feature.active = true;
        return null;
    }
}
