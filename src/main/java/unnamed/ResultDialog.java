package unnamed;

/**
 * A dialog that is dismissed before its result reaches onResult.
 */
public interface ResultDialog {
    void dismiss();

    ip1 getOnResult();
}
