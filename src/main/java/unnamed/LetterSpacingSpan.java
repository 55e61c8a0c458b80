/*
 * Sets a fixed letter spacing on the paint both when text is measured and when it is drawn, so the
 * measured width matches the drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
	   public final float letterSpacing;

	   public LetterSpacingSpan(float letterSpacing) {
	      this.letterSpacing = letterSpacing;
	   }

	   public final void updateDrawState(TextPaint textPaint) {
	      textPaint.setLetterSpacing(this.letterSpacing);
	   }

	   public final void updateMeasureState(TextPaint textPaint) {
	      textPaint.setLetterSpacing(this.letterSpacing);
	   }
}
