/*
 * Declares a marker type that extends Marker and adds no members.
 */
package unnamed;

public interface Tagged extends Marker {}
