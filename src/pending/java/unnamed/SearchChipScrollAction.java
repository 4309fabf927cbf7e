/*
 * No-argument action on a SearchChipView, with the behavior chosen by caseIndex. Case 0 scrolls
 * the content view down by its own height. Any other value binds the view's binding to the
 * lifecycle owner found for the view, then positions the end icon vertically at the center of the
 * content view.
 */
package unnamed;

import android.view.View;

import com.telmelia.common.android.CommonAndroidUtils;
import com.telmelia.feature.conversation.customviews.SearchChipView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchChipScrollAction implements Function0 {
    public final int caseIndex;
    public final SearchChipView view;

    public SearchChipScrollAction(SearchChipView searchChipView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = searchChipView;
    }

    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                View contentView = this.view.binding.contentView;
                // Scrolling by the view's own height moves the content down by one full visible
                // page.
                contentView.scrollBy(0, contentView.getHeight());
                return Unit.INSTANCE;
            default:
                SearchChipView searchChipView = this.view;
                SearchChipBinding binding = searchChipView.binding;
                // Binding happens before measuring the heights, so the margin is computed after
                // the lifecycle hookup.
                binding.bindLifecycleOwner(UiHelpers.findLifecycleOwner(searchChipView));
                // For example, a content height of 48 and an icon height of 24 give a top margin
                // of (48 - 24) / 2 = 12.
                int height = binding.contentView.getHeight();
                View endIconView = binding.endIconView;
                // Center the end icon vertically within the content view.
                CommonAndroidUtils.setLeftAndTopMargins(endIconView, null, (height - endIconView.getHeight()) / 2, 13);
                return Unit.INSTANCE;
        }
    }
}
