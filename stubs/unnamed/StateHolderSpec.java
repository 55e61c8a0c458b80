package unnamed;

/**
 * Stand-in for Compose's finite animation spec.
 */
public abstract class StateHolderSpec extends SpecBase {
}
