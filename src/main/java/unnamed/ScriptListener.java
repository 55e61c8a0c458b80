/*
 * As a Task, invoke finishes the held script only when caseId is 28; every other id returns null
 * without effect.
 */
package unnamed;

/**
 * Listeners of a script's parts, by case id: 28 the directed show has ended, and so does the
 * script.
 */
public final class ScriptListener implements Task {
    public final ActorScript script;
    public final int caseId;

    public ScriptListener(ActorScript script, int caseId) {
        this.script = script;
        this.caseId = caseId;
    }

    @Override
    public Object invoke() {
        if (caseId == 28) {
            script.finish();
        }
        return null;
    }
}
