/*
 * Returns Unit for every case id, so it fits lists of Function0<Unit> finish callbacks. Only id 10
 * has an effect: it hides the abducted actor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A finish callback of the abduction, by case id: 10 the dog is out of sight once the UFO has
 * flown off.
 */
public final class ScenarioLambda implements Function0<Unit> {
    public final AbductionScenario scenario;
    public final int caseId;

    public ScenarioLambda(AbductionScenario scenario, int caseId) {
        this.scenario = scenario;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke() {
        if (caseId == 10) {
            scenario.actor.setVisible(false);
        }
        return Unit.INSTANCE;
    }
}
