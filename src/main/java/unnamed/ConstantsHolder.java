/*
 * Holds a singleton and the default arena mode, ArenaMode.DEFAULT.
 */
package unnamed;

public final class ConstantsHolder {
   public static final ConstantsHolder INSTANCE = new ConstantsHolder();
   public static final ArenaMode DEFAULT_MODE;

   static {
      DEFAULT_MODE = ArenaMode.DEFAULT;
   }
}
