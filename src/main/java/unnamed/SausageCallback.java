/*
 * Only case 24 has an effect: it hides grandpa's accessory. Any other id returns null without
 * changing anything, whatever the argument.
 */
package unnamed;

/**
 * Callbacks of the feeding, by case id: 24 grandpa has given the sausage away, so he no longer
 * holds it.
 */
public final class SausageCallback implements SingleArgCallback {
    public final int caseId;
    public final Command command;
    public final FeedingActivity feeding;

    public SausageCallback(int caseId, Command command, FeedingActivity feeding) {
        this.caseId = caseId;
        this.command = command;
        this.feeding = feeding;
    }

    @Override
    public Object invoke(Object arg) {
        if (caseId == 24) {
            feeding.grandpa.accessory.setVisible(false);
        }
        return null;
    }
}
