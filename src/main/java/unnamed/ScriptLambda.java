/*
 * Works as both a one-argument callback and a Function0: the no-argument invoke forwards null to
 * invoke(arg). caseId picks what runs, and target and payload are cast to what that case needs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The callbacks of the village's scenes, by case id: 2 plays the zombie's voice of a tap scene
 * and shows its name, 12 the UFO leaves, 29 the place where grandpa does his yoga.
 */
public final class ScriptLambda implements SingleArgCallback, Function0<Object> {
    public final int caseId;
    public final Object target;
    public final Object payload;

    public ScriptLambda(int caseId, Object target, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Puts the id second and leaves payload null.
     */
    public ScriptLambda(Object target, int caseId) {
        this(caseId, target, null);
    }

    @Override
    public Object invoke() {
        return invoke(null);
    }

    @Override
    public Object invoke(Object arg) {
        switch (caseId) {
            case 2:
                // payload is cast to String, so for case 2 it must be the sound's name; the result
                // is whatever TaskCallback returns.
                SoundUtil.play(((ZombieTapScene) target).getSoundContext(), (String) payload, 1.0f, 2);
                // The voice's name is shown on the scene's view, as TaskCallback's case 2 does.
                return new TaskCallback(2, target, payload).invoke(arg);
            // target must be an AbductionScenario; only its UFO is hidden.
            case 12:
                ((AbductionScenario) target).ufo.setVisible(false);
                return null;
            case 29:
                // Builds a new EnterTarget on each call.
                return new EnterTarget("yoga");
            // Any other id does nothing and returns null.
            default:
                return null;
        }
    }
}
