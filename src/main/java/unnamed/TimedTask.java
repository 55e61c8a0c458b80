package unnamed;

/**
 * Base for runnable tasks that carry a mutable time value and an enabled flag.
 */
public abstract class TimedTask implements Runnable {
   public long time;
   public boolean enabled;

   public TimedTask(long time, boolean enabled) {
      this.time = time;
      this.enabled = enabled;
   }
}
