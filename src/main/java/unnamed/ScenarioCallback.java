/*
 * Dispatches on the case id fixed at construction and ignores its argument. Ids without a case do
 * nothing, and invoke always returns null.
 */
package unnamed;

/**
 * The abduction's callbacks, by case id: 0 the dog is taken away, 1 the dog is marked abducted,
 * 23 and 25 the UFO leaves, 24 the dog's changes are undone, 26 the dog comes back and the UFO
 * plans its next visit.
 */
public final class ScenarioCallback implements SingleArgCallback {
    public final AbductionScenario scenario;
    public final int caseId;

    public ScenarioCallback(AbductionScenario scenario, int caseId) {
        this.scenario = scenario;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object arg) {
        switch (caseId) {
            case 0:
                scenario.actor.setVisible(false);
                break;
            case 1:
                // Replaces the whole tag array, dropping any tags the dog had before.
                scenario.actor.tags = new String[]{"abducted"};
                break;
            case 23:
            case 25:
                scenario.ufo.setVisible(false);
                break;
            case 24:
                scenario.onDeactivate();
                break;
            case 26:
                // The dog is shown before it restarts, and only then does the UFO schedule its
                // next visit.
                scenario.actor.setVisible(true);
                scenario.actor.restart();
                scenario.ufo.scheduleVisit();
                break;
            default:
                break;
        }
        return null;
    }
}
