/*
 * A Kotlin callable wrapper whose invoke ignores its argument and its id and acts only on the
 * bound RsButton.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A bound reference to an RsButton's reaction to the stage showing or hiding key focus: its skin
 * and colours follow.
 */
@SuppressWarnings("rawtypes")
public final class FocusVisibleCallback extends CallableReference implements Function1 {
    public final int id;

    public FocusVisibleCallback(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public Object invoke(Object arg) {
        RsButton button = (RsButton) getBoundReceiver();
        // stateDirty is set before invalidateLayout and refresh run, so both of them already see
        // the button marked dirty.
        button.stateDirty = true;
        button.invalidateLayout();
        button.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
