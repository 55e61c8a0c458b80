package unnamed;

/**
 * Tasks that a script schedules, by case id: 23 the destroyed snowman is gone.
 */
public final class ScriptTask implements SingleArgCallback {
    public final int caseId;
    public final Object target;
    public final Object script;

    public ScriptTask(int caseId, Object target, Object script) {
        this.caseId = caseId;
        this.target = target;
        this.script = script;
    }

    @Override
    public Object invoke(Object arg) {
        if (caseId == 23) {
            ((Snowman) target).view.setVisible(false);
        }
        return null;
    }
}
