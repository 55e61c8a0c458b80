package unnamed;

import kotlinx.serialization.json.internal.InternalJsonWriter;

public final class ConditionalWriter extends JsonComposer {
   public final boolean forceQuoting;

   public ConditionalWriter(InternalJsonWriter writer, boolean forceQuoting) {
      super(writer, 1);
      this.forceQuoting = forceQuoting;
   }

   @Override
   public final void printQuoted(String value) {
      // Without forceQuoting, the value bypasses super.printQuoted and goes to the writer as it is.
      if (this.forceQuoting) {
         super.printQuoted(value);
      } else {
         this.writer.write(value);
      }
   }
}
