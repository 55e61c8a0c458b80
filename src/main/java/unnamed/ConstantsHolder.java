package unnamed;

public final class ConstantsHolder {
   public static final ConstantsHolder INSTANCE = new ConstantsHolder();
   /**
    * Set once to ArenaMode.DEFAULT at class initialization.
    */
   public static final ArenaMode DEFAULT_MODE;

   static {
      ArenaMode mode = ArenaMode.DEFAULT;
      DEFAULT_MODE = mode;
   }
}
