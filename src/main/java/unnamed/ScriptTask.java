/*
 * The constructor casts script to RenderPart, so a wrong type fails when the task is built. invoke
 * casts target to Snowman only when it is called and runs TaskCallback with this task's own
 * caseId.
 */
package unnamed;

/**
 * A task that a script schedules, by case id (23: the destroyed snowman is gone): TaskCallback's
 * case runs on the snowman's view, with this as the script's task.
 */
public final class ScriptTask extends ActionTask implements SingleArgCallback {
    public final int caseId;
    public final Object target;

    public ScriptTask(int caseId, Object target, Object script) {
        this.caseId = caseId;
        this.target = target;
        host = (RenderPart) script;
    }

    @Override
    public Object invoke(Object arg) {
        return new TaskCallback(caseId, ((Snowman) target).view, this).invoke(arg);
    }
}
