/*
 * Routes an event to a Clock by the kind fixed at construction: kind 0 calls update, and any other
 * kind restarts the clock from the current time unless its state is 2 or 3.
 */
package unnamed;

public final class EventForwarder implements OnEventListener {
   public final Clock target;
   public final int kind;

   public EventForwarder(Clock target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onEvent(Object event) {
	  int kind = this.kind;
      Clock target = this.target;
      switch(kind) {
      case 0:
         target.update();
         break;
      default:
         ((Number) event).longValue();
         int clockState = target.state;
         if (clockState != 3 && clockState != 2) {
            target.startTime = System.currentTimeMillis();
            target.restart();
         }
      }
   }
}
