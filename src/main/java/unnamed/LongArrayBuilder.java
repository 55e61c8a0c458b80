/*
 * Growable long buffer: build copies the first size values out, and ensureCapacity grows to the
 * larger of double and requested length, e.g. length 4 asked for 5 gives 8, asked for 10 gives 10.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilder {
	   public long[] values;
	   public int size;

	   public final Object build() {
		   long[] copy = Arrays.copyOf(this.values, this.size);
		   return new LongArrayResult(copy);
	   }

	   public final void ensureCapacity(int newSize) {
	      long[] values = this.values;
	      if (values.length < newSize) {
	         int doubled = values.length * 2;
	         this.values = Arrays.copyOf(values, newSize < doubled ? doubled : newSize);
	      }

	   }

	   public final int getSize() {
	      return this.size;
	   }

}
