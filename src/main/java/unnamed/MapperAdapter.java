/*
 * One callback class that acts as different functions by kind: it forwards either a billing
 * started flag or a cursor row to target, and returns whatever that call returns.
 */
package unnamed;

import android.database.Cursor;

import kotlin.jvm.functions.Function2;

import yo.lib.mp.model.billing.BillingController;

/**
 * Row mappers selected by kind; kind 4 hands a row's two text columns to the target mapper, kind 10
 * tells the target BillingController that its started flag changed.
 */
public final class MapperAdapter implements SingleArgCallback {
    public final Object target;
    public final int kind;

    public MapperAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object arg) {
        // Only kind 10 is tested, so every other kind, not just 4, takes the cursor path.
        if (kind == 10) {
            return BillingController.notifyStarted((BillingController) target, (Boolean) arg);
        }
        Cursor cursor = (Cursor) arg;
        // Columns 0 and 1 are read as strings and passed in that order, so target must be a
        // Function2 here.
        return ((Function2<Object, Object, Object>) target).invoke(cursor.getString(0), cursor.getString(1));
    }
}
