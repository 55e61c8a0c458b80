/*
 * Two methods: dismiss, and a getter for the Object-to-Object result function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A dialog that is dismissed before its result reaches onResult.
 */
public interface ResultDialog {
    void dismiss();

    Function1<Object, Object> getOnResult();
}
