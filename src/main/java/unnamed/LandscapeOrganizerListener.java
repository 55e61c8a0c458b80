/*
 * Serves a LandscapeOrganizerFragment as both a retry listener and a window-insets listener. A
 * retry logs the call and asks the view model's showcase loader to retry. The insets handler pads
 * the toolbar spacing and the categories view by the top inset and colors the spacing. It returns
 * the insets unchanged, so they still reach later handlers.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import rs.core.MpLoggerKt;

import yo.app.R;
import yo.host.ui.landscape.LandscapeOrganizerFragment;

public final class LandscapeOrganizerListener implements RetryListener, OnApplyWindowInsetsListener {
   public final LandscapeOrganizerFragment fragment;

   public LandscapeOrganizerListener(LandscapeOrganizerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void retryShowcaseLoad() {
      LandscapeOrganizerViewModel viewModel = this.fragment.viewModel;
      MpLoggerKt.p("LandscapeOrganizerViewModel", "onRetryShowcaseLoad");
      viewModel.showcaseRepository.getLoader().retry();
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Only the top value of the insets for this type mask is used.
      Insets bars = insets.getInsets(647);
      LandscapeOrganizerFragment fragment = this.fragment;
      View topSpacing = fragment.findView(R.id.toolbar_top_spacing);
      // Sets the top padding instead of adding to it, so repeated inset passes do not stack. The
      // other three sides keep their padding.
      topSpacing.setPadding(topSpacing.getPaddingLeft(), bars.top, topSpacing.getPaddingRight(), topSpacing.getPaddingBottom());
      topSpacing.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.organizer_top_bar));
      View categories = fragment.findView(R.id.landscape_categories_fragment);
      // The categories view gets the same top padding, so both views clear the top bar.
      categories.setPadding(categories.getPaddingLeft(), bars.top, categories.getPaddingRight(), categories.getPaddingBottom());
      return insets;
   }
}
