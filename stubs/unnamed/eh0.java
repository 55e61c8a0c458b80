package unnamed;

/**
 * Stand-in under this name for kotlinx.serialization's JSON writer: l writes text as it is.
 */
public interface eh0 {
    void l(String text);
}
