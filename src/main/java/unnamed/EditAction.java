/*
 * Declaration order gives NEXT ordinal 0 and BACK ordinal 1.
 */
package unnamed;

/**
 * How the user leaves an editor: on to the next step, or back.
 */
public enum EditAction {
    NEXT,
    BACK
}
