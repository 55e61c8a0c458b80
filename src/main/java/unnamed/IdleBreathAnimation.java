/*
 * Animates a display clip inside a container in three timed phases: it grows, fades in and slides
 * from a random startX to a random endX, holds for a random pause, then shrinks, fades out and
 * slides back before calling finish. attach must run first: it resets elapsed, draws the pause and
 * both positions, picks the sound names by gender and adds the clip with zero alpha. update adds
 * each delta to elapsed and works out the phase from the total, and detach takes the clip out of
 * the container again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import rs.core.MpLoggerKt;

public final class IdleBreathAnimation extends RenderPart {
   /**
    * Bounds of the hold between fade-in and fade-out, drawn anew on each attach, in the same units
    * as update's delta.
    */
   public static final NumberRange PAUSE_RANGE = new NumberRange(2000.0F, 60000.0F);
   public static final String[] MAN_SOUNDS = {"man_gasp-01", "man_gasp-02"};
   public static final String[] WOMAN_SOUNDS = {"woman_hmm-01", "woman_hmm-02", "woman_hmm-03", "woman_hmm-04"};
   public int gender;
   public boolean flipped;
   public float pauseDuration;
   public float baseY;
   public DisplayNode clip;
   public float elapsed;
   public float startX;
   public float endX;
   public String[] sounds;
   public final BaseContainer container;
   public float areaWidth;
   public final float fadeInDuration;
   public final float fadeOutDuration;
   public float scale;
   public final float minScale;
   public final float maxScale;

   public IdleBreathAnimation(BaseContainer container) {
      this.container = container;
      this.areaWidth = 100.0F;
      this.fadeInDuration = 3000.0F;
      this.fadeOutDuration = 1000.0F;
      this.scale = 1.0F;
      this.minScale = 0.75F;
      this.maxScale = 1.0F;
   }

   public final DisplayNode getClip() {
      DisplayNode node = this.clip;
      if (node == null) {
         // The clip must be assigned before attach, update or detach, since each reads it through
         // here.
         Intrinsics.throwUninitializedPropertyAccessException("mc");
         throw null;
      }
      return node;
   }

   @Override
   public final void detach() {
      BaseContainer parentContainer = this.container;
      if (!parentContainer.isDisposed()) {
         // If the clip is no longer a child of this container, it is only logged and left where it
         // is.
         if (this.getClip().parent != parentContainer) {
            MpLoggerKt.severe("bad parent, mc.parent=" + this.getClip().parent);
            return;
         }
         parentContainer.removeChild(this.getClip());
      }
   }

   @Override
   public final void attach() {
      this.sounds = this.gender == 1 ? MAN_SOUNDS : WOMAN_SOUNDS;
      this.elapsed = 0.0F;
      this.pauseDuration = RandomMath.randomIn(PAUSE_RANGE);
      float initialScale = this.scale;
      this.getClip().setScaleX(initialScale);
      if (this.flipped) {
         this.getClip().setScaleX(-this.getClip().getScaleX());
      }
      this.getClip().setScaleY(initialScale);
      DisplayNode node = this.getClip();
      // Keeps a quarter of the clip's width clear at each edge of areaWidth, and a clip that is
      // not a ControlContract counts as width 0. For width 40 and areaWidth 100, both x values are
      // drawn from 10 to 90.
      float minX = (node instanceof ControlContract ? ((ControlContract) node).getWidth() : 0.0F) / 4.0F + 0.0F;
      float width = this.areaWidth;
      DisplayNode clipNode = this.getClip();
      float maxX = width - (clipNode instanceof ControlContract ? ((ControlContract) clipNode).getWidth() : 0.0F) / 4.0F;
      // These settings replace the scale set just above, so the clip starts at its smallest, for
      // example 0.75 when scale is 1.
      float startScale = this.scale * this.minScale;
      this.getClip().setScaleX(this.flipped ? -startScale : startScale);
      this.getClip().setScaleY(startScale);
      this.startX = RandomMath.randomBetween(minX, maxX, Float.NaN);
      this.endX = RandomMath.randomBetween(minX, maxX, Float.NaN);
      this.getClip().setX(this.startX);
      this.getClip().setY(this.baseY);
      // Zero alpha keeps the clip invisible until the first update.
      this.getClip().setAlpha(0.0F);
      this.container.addChild(this.getClip());
   }

   @Override
   public final void update(long delta) {
      // Each phase is found by subtracting the durations before it from the total elapsed time in
      // turn.
      float time = this.elapsed += (float) delta;
      float fadeIn = this.fadeInDuration;
      float sinceFadeIn = time - fadeIn;
      float max = this.maxScale;
      float min = this.minScale;
      if (sinceFadeIn < 0.0F) {
         // fading in while moving from startX to endX
         float progress = sinceFadeIn / fadeIn + 1.0F;
         float currentScale = ((max - min) * progress + min) * this.scale;
         this.getClip().setScaleX(this.flipped ? -currentScale : currentScale);
         this.getClip().setScaleY(currentScale);
         DisplayNode node = this.getClip();
         float fromX = this.startX;
         node.setX((this.endX - fromX) * progress + fromX);
         this.getClip().setAlpha(Math.min(1.0F, progress));
         return;
      }
      float sincePause = sinceFadeIn - this.pauseDuration;
      // During the pause the clip keeps the scale, position and alpha of the last fade-in frame.
      if (sincePause < 0.0F) {
         return;
      }
      float fadeOut = this.fadeOutDuration;
      float sinceFadeOut = sincePause - fadeOut;
      if (sinceFadeOut < 0.0F) {
         // fading out while moving back from endX to startX
         float progress = sinceFadeOut / fadeOut + 1.0F;
         float baseScale = this.scale;
         float remaining = 1.0F - progress;
         float currentScale = ((max - min) * remaining + min) * baseScale;
         this.getClip().setScaleX(this.flipped ? -currentScale : currentScale);
         this.getClip().setScaleY(currentScale);
         DisplayNode node = this.getClip();
         float fromX = this.endX;
         node.setX((this.startX - fromX) * progress + fromX);
         this.getClip().setAlpha(Math.min(1.0F, remaining));
         return;
      }
      // Once the fade-out is over, the animation ends here.
      this.finish();
   }
}
