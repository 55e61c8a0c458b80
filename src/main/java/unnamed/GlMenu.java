/*
 * setLink and show may run in either order: setLink always stores the link, and it fades the
 * button only after show has created one.
 */
package unnamed;

/**
 * The GL app's menu: its button opens the link, eventListener, when there is one.
 */
public final class GlMenu implements LinkNode {
    private final GlApp host;
    public Link eventListener;
    public RsButton linkButton;

    public GlMenu(GlApp host) {
        this.host = host;
    }

    @Override
    public final GlApp getHost() {
        return host;
    }

    /**
     * The shown landscape's link: the link button fades in while there is one and out while there
     * is none.
     */
    public final void setLink(Link link) {
        eventListener = link;
        // Before show runs, linkButton is null and only the link is stored.
        if (linkButton != null) {
            linkButton.animateAlpha(link != null ? 1.0f : 0.0f);
        }
    }

    /**
     * On the stage's thread: the link button stands at the top left of the stage.
     */
    public final void show(RsStage stage, String label) {
        // Each call builds a new button and replaces linkButton. Clicks go to case 28 of
        // TaskEventHandler, with this menu as its owner.
        RsButton button = new RsButton();
        button.setName("link");
        button.setText(label);
        button.onClick.addListener(new TaskEventHandler(this, 28));
        linkButton = button;
        stage.addChild(button);
    }
}
