/*
 * Runs one toolbar action chosen by mode. Mode 0 collapses the expanded action view, and any other
 * value invalidates the menu so it is rebuilt.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {
   public final int mode;
   public final Toolbar toolbar;

   public ToolbarAction(Toolbar toolbar, int mode) {
      this.mode = mode;
      this.toolbar = toolbar;
   }

   @Override
   public final void run() {
      Toolbar toolbar = this.toolbar;
      switch(this.mode) {
         case 0:
            toolbar.collapseActionView();
            return;
         default:
            toolbar.invalidateMenu();
            return;
      }
   }
}
