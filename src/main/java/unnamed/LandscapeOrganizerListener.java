package unnamed;

import android.view.View;

import rs.core.MpLoggerKt;

import yo.app.R;
import yo.host.ui.landscape.LandscapeOrganizerFragment;

public final class LandscapeOrganizerListener implements RetryListener, gi3 {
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
   public q76 onApplyWindowInsets(View view, q76 insets) {
      g72 bars = insets.a.f(647);
      LandscapeOrganizerFragment fragment = this.fragment;
      View topSpacing = fragment.findView(R.id.toolbar_top_spacing);
      // Only the top padding follows the inset. The other sides keep their values, so repeated
      // inset passes don't stack.
      topSpacing.setPadding(topSpacing.getPaddingLeft(), bars.b, topSpacing.getPaddingRight(), topSpacing.getPaddingBottom());
      topSpacing.setBackgroundColor(go0.getColor(fragment.requireContext(), 2131100639));
      // The categories view gets the same top inset, so it clears the bars too.
      View categories = fragment.findView(R.id.landscape_categories_fragment);
      categories.setPadding(categories.getPaddingLeft(), bars.b, categories.getPaddingRight(), categories.getPaddingBottom());
      // The insets are passed on unchanged.
      return insets;
   }
}
