/*
 * A Kotlin no-argument function that calls Activity.finish on its activity, so it can be handed to
 * code that takes a Function0; it returns Unit.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes its screen.
 */
public final class ActivityFinisher implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public ActivityFinisher(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
