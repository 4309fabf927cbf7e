/*
 * A composable lambda with two variants, chosen by mode. The first constructor sets mode 0 and the
 * second sets mode 1. invoke casts its first argument to Composer and passes the stored pager
 * values to a render call. Mode 0 calls androidx.compose.foundation.pager.b.a and mode 1 calls
 * ModelUtils.renderSnappingPager.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerContentLambda implements Function2 {
    /**
     * Fixed by which constructor ran; 0 takes the first branch in invoke, and any other value
     * takes default.
     */
    public final int mode;
    public final int startPage;
    public final int pageCount;
    public final androidx.compose.foundation.pager.d pagerState;
    public final ColorScheme flingBehavior;
    public final ComposeModifier pagerItems;

    public final boolean reverseLayout;

    public final VariantHandler pageSpacing;
    public final GridSnapping pageSize;
    public final FourIntOperation contentPadding;

    public final androidx.compose.runtime.internal.a pageContentState;
    public final androidx.compose.foundation.gestures.snapping.a snappingLayout;
    public final LongValueDefaults pageContent;

    public final VerticalAlignment overscrollEffect;

    /**
     * Takes the same thirteen values as the other constructor in a different order; the differing
     * parameter types are what select mode 0 or mode 1 at the call site.
     */
    public PagerContentLambda(ComposeModifier pagerItems, androidx.compose.foundation.pager.d pagerState, ColorScheme flingBehavior, androidx.compose.foundation.gestures.snapping.a snappingLayout, boolean reverseLayout, GridSnapping pageSize, VariantHandler pageSpacing, LongValueDefaults pageContent, VerticalAlignment overscrollEffect, FourIntOperation contentPadding, androidx.compose.runtime.internal.a pageContentState, int startPage, int pageCount) {
        super();
        this.mode = 0;
        Orientation orientation = Orientation.Vertical;
        this.pagerItems = pagerItems;
        this.pagerState = pagerState;
        this.flingBehavior = flingBehavior;
        this.snappingLayout = snappingLayout;
        this.reverseLayout = reverseLayout;
        this.pageSize = pageSize;
        this.pageSpacing = pageSpacing;
        this.pageContent = pageContent;
        this.overscrollEffect = overscrollEffect;
        this.contentPadding = contentPadding;
        this.pageContentState = pageContentState;
        this.startPage = startPage;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                Orientation orientation = Orientation.Vertical;
                // changed must be a non-null Integer, or the unboxing on the next line throws; its
                // value is not passed on.
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).intValue();
                // startPage is ORed with 1 before mixBits, so its lowest bit is always set: 4
                // becomes 5, and 5 stays 5. pageCount also goes through mixBits in this branch.
                // Arguments follow the callee's order, not the constructor's: the two ints,
                // overscrollEffect, the composer, then pagerItems, pageContent, pageSize,
                // flingBehavior, pageSpacing, contentPadding, snappingLayout, pagerState,
                // pageContentState and reverseLayout.
                androidx.compose.foundation.pager.b.a(ComposeHelpers2.mixBits(this.startPage | 1), ComposeHelpers2.mixBits(this.pageCount), this.overscrollEffect, currentComposer, this.pagerItems, this.pageContent, this.pageSize, this.flingBehavior, this.pageSpacing, this.contentPadding, this.snappingLayout, this.pagerState, this.pageContentState, this.reverseLayout);
                return Unit.INSTANCE;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).intValue();
                // Same argument order as mode 0 and the same startPage | 1, but pageCount is
                // passed as is, without mixBits.
                ModelUtils.renderSnappingPager(ComposeHelpers2.mixBits(this.startPage | 1), this.pageCount, this.overscrollEffect, currentComposer, this.pagerItems, this.pageContent, this.pageSize, this.flingBehavior, this.pageSpacing, this.contentPadding, this.snappingLayout, this.pagerState, this.pageContentState, this.reverseLayout);
                return Unit.INSTANCE;
            }
        }
    }

    public PagerContentLambda(androidx.compose.foundation.pager.d pagerState, ComposeModifier pagerItems, ColorScheme flingBehavior, VariantHandler pageSpacing, VerticalAlignment overscrollEffect, androidx.compose.foundation.gestures.snapping.a snappingLayout, boolean reverseLayout, LongValueDefaults pageContent, FourIntOperation contentPadding, GridSnapping pageSize, androidx.compose.runtime.internal.a pageContentState, int startPage, int pageCount) {
        super();
        this.mode = 1;
        this.pagerState = pagerState;
        this.pagerItems = pagerItems;
        this.flingBehavior = flingBehavior;
        this.pageSpacing = pageSpacing;
        this.overscrollEffect = overscrollEffect;
        this.snappingLayout = snappingLayout;
        this.reverseLayout = reverseLayout;
        this.pageContent = pageContent;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.pageContentState = pageContentState;
        this.startPage = startPage;
        this.pageCount = pageCount;
    }

}
