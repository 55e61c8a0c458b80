package unnamed;

/**
 * The controller that a BattleControllerTask works for.
 */
public interface BattleController {
}
