/*
 * Generic callback that receives one event of type T.
 */
package unnamed;

public interface OnEventListener<T> {
    void onEvent(T event);
}
