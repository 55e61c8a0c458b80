package unnamed;

public final class ConditionalWriter extends JsonComposer {
   public final boolean verbose;

   public ConditionalWriter(eh0 writer, boolean verbose) {
      super(writer, 1);
      this.verbose = verbose;
   }

   @Override
   public final void o(String value) {
      // When not verbose, the value bypasses super.o and goes to l on c.
      if (this.verbose) {
         super.o(value);
      } else {
         ((eh0)this.c).l(value);
      }
   }
}
