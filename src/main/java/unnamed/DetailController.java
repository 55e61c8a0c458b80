/*
 * A contract whose one method, finish, ends a detail view's controller.
 */
package unnamed;

/**
 * A detail view's controller, finished on demand.
 */
public interface DetailController {
    void finish();
}
