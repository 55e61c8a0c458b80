package androidx.compose.runtime.changelist;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;

/**
 * Stand-in for Compose's change-list Operation: its int, object and group argument counts, and
 * DeactivateCurrentGroup (this stand-in's change list is recorded, not applied).
 */
public abstract class Operation {
    public static final Operation DeactivateCurrentGroup = new Operation(0, 0, 0) {
        @Override
        public void execute(OperationArgContainer arguments, Applier applier, SlotWriter slots, RememberManager remembering, OperationErrorContext context) {
        }
    };

    public final int ints;
    public final int objects;
    public final int groups;

    public Operation(int ints, int objects, int groups) {
        this.ints = ints;
        this.objects = objects;
        this.groups = groups;
    }

    public abstract void execute(OperationArgContainer arguments, Applier applier, SlotWriter slots, RememberManager remembering, OperationErrorContext context);
}
