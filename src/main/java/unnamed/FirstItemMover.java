package unnamed;

public final class FirstItemMover extends bl3 {
   public static final FirstItemMover DEFAULT = new FirstItemMover(0, 1, 1);

   @Override
   public final void a(m90 source, xp target, f25 writer, f62 listener, cl3 context) {
      rq1 item = (rq1)source.d(0);
      writer.k(writer.c(item));
   }

   public FirstItemMover(int intArgs, int objectArgs, int groups) {
      super(intArgs, objectArgs, groups);
   }
}
