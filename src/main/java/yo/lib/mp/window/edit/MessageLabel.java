/*
 * A stage node that carries a TextHolder with its text; WizardScreen keeps one of these hidden
 * until a page shows it.
 */
package yo.lib.mp.window.edit;

import unnamed.DisplayNode;

/**
 * A text on the stage, such as a page's hint.
 */
public final class MessageLabel extends DisplayNode {
    private final TextHolder textHolder = new TextHolder();

    public final TextHolder getTextHolder() {
        return textHolder;
    }
}
