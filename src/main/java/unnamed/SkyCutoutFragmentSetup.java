/*
 * A deferred call that, when invoked, passes its stored landscape id, photo, mask, callback and
 * controller to the fragment's setup and returns Unit. Because setup writes into the fragment's
 * views, it must run only after the fragment's readySignal has fired. It behaves the same for any
 * kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import yo.app.AppNativeController;

/**
 * Sets the sky cutout editor up once its views stand (kind 0): the landscape, its photo and mask,
 * and the callback that gets the user's action and mask.
 */
public final class SkyCutoutFragmentSetup implements Task {
    public final SkyCutoutFragment fragment;
    public final String landscapeId;
    public final ImageBytes photoJpg;
    public final ImageBytes maskPng;
    public final Function2<Object, Object, Object> callback;
    public final AppNativeController controller;
    public final int kind;

    public SkyCutoutFragmentSetup(SkyCutoutFragment fragment, String landscapeId, ImageBytes photoJpg, ImageBytes maskPng,
            Function2<Object, Object, Object> callback, AppNativeController controller, int kind) {
        this.fragment = fragment;
        this.landscapeId = landscapeId;
        this.photoJpg = photoJpg;
        this.maskPng = maskPng;
        this.callback = callback;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        fragment.setup(landscapeId, photoJpg, maskPng, callback, controller);
        return Unit.INSTANCE;
    }
}
