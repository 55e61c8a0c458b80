package unnamed;

/**
 * The snowman on the landscape; hidden until it is built.
 */
public final class SnowmanView {
    public boolean visible;

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
