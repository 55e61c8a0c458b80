/*
 * A Compose change-list operation that reads an Anchor from its first object argument. It finds
 * that anchor's index in the SlotWriter and calls ensureStarted at that index.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.Operation;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class FirstItemMover extends Operation {
   /**
    * Shared instance built with the arguments 0, 1 and 1.
    */
   public static final FirstItemMover DEFAULT = new FirstItemMover(0, 1, 1);

   @Override
   public final void execute(OperationArgContainer source, Applier target, SlotWriter writer, RememberManager listener, OperationErrorContext context) {
      // Object slot 0 must hold an Anchor, or the cast throws.
      Anchor item = (Anchor)source.getObject(0);
      writer.ensureStarted(writer.anchorIndex(item));
   }

   public FirstItemMover(int intArgs, int objectArgs, int groups) {
      super(intArgs, objectArgs, groups);
   }
}
