/*
 * Declares an Element that turns an input object into an output through transform.
 */
package unnamed;

public interface Transformer extends Element {
    Object transform(Object input);
}
