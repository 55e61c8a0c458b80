package unnamed;

/**
 * A container whose physical objects keep their children order by depth on every z change.
 */
public class ZOrderContainer extends BaseContainer {
}
