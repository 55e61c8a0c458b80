/*
 * Only two answers exist, so a request is either taken up or turned down.
 */
package unnamed;

/**
 * The answer to an activity request.
 */
public enum AcceptResult {
    ACCEPT,
    REJECT
}
