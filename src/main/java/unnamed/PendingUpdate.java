/*
 * info starts null and applied false until a holder sets them.
 */
package unnamed;

/**
 * The update that a view state holder applied last.
 */
public final class PendingUpdate {
    public UpdateInfo info;
    public boolean applied;
}
