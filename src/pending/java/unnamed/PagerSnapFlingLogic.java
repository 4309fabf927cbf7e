/*
 * Computes fling targets for a pager through FloatMath. interpolate turns a velocity and a
 * distance into an approach offset around the current page. normalize collects the nearest
 * non-positive and non-negative item offsets and has snapStrategy pick one of them or zero. Both
 * methods read layout and page data from the d pager state on every call and keep no state of
 * their own.
 */
package unnamed;

import androidx.compose.foundation.pager.d;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.ranges.RangesKt;

/**
 * Snapping behaviour for a pager: limits the approach to at most one page around the current one
 * and picks the final snapping offset among the nearest page bounds.
 */
public final class PagerSnapFlingLogic implements FloatMath {

  public final d pagerState;
  public final ComposeContentLambda19 snapStrategy;

  public PagerSnapFlingLogic (d pagerState,
      ComposeContentLambda19 snapStrategy, PagerFlingContext pagerFlingContext) {
    this.pagerState = pagerState;
    this.snapStrategy = snapStrategy;
  }

  /**
   * The page size is the value held in m plus n(); when that sum is zero, the method returns 0
   * before the division below.
   */
  @Override public float interpolate(float velocity, float distance) {
    d pagerState = this.pagerState;
    int pageSpacing = pagerState.n();
    ValueSetter pageSizeState = pagerState.m;
    int pageSize = ((PageSizeState) ((MutableState2) pageSizeState).getValue()).pageSize + pageSpacing;
    if (pageSize == 0) return 0.0F;

    int currentPage = pagerState.e;
    // A negative velocity counts from the page after e, so the one-page window below is centred on
    // e + 1.
    if (velocity < 0.0F) currentPage += 1;

    // For example, distance 500, page size 110, e = 3 and a positive velocity give 500 / 110 = 4
    // whole pages, so 7, which is then clamped to 0..m().
    int estimatedPagesToScroll =
        RangesKt.coerceIn((int) (distance / pageSize) + currentPage, 0, pagerState.m());
    int pageCount2 = pagerState.n() + ((PageSizeState) ((MutableState2) pageSizeState).getValue()).pageSize;
    // The estimate is then held within one page of the base page and again within 0..m(), so in
    // the example 7 becomes 4.
    int estimatedCurrentPage =
        RangesKt.coerceIn(
            RangesKt.coerceIn(estimatedPagesToScroll,
                (int) RangesKt.coerceAtLeast(currentPage - 1L, 0L),
                (int) RangesKt.coerceAtMost(currentPage + 1L, Integer.MAX_VALUE)), 0,
            pagerState.m());
    int estimatedCurrentPageOffset =
        (estimatedCurrentPage - currentPage) * pageCount2;
    int diffFromEstimatedPageOffsetToRealOffset =
        Math.abs(estimatedCurrentPageOffset) - pageCount2;

    int targetOffset =
        RangesKt.coerceAtLeast(diffFromEstimatedPageOffsetToRealOffset, 0) ;
    if (targetOffset == 0) return targetOffset;
    return targetOffset * Math.signum(velocity) ;
  }

  @Override public float normalize(float distance) {
    d pagerState = this.pagerState;
    FourIntOperation density = pagerState.l().n;
    List items = pagerState.l().a;
    int size = ((Collection) items).size();
    float maxBound = Float.NEGATIVE_INFINITY;
    float minBound = Float.POSITIVE_INFINITY;

    // Find snapping offsets in the scrollable range.
    for (int i = 0; i < size; i++) {
      LazyListItem item = (LazyListItem) items.get(i);
      int scrollPosition = ComposeHelpers2.getScrollPosition(pagerState.l());
      int startPadding = -pagerState.l().f;
      int endPadding = pagerState.l().d;
      int totalSize = pagerState.l().b;
      int itemSize = ((RowColumnMeasuredItem) item).offset;

      pagerState.m();
      float remappedPosition = (float) itemSize - density.apply(scrollPosition, totalSize, startPadding, endPadding);

      // maxBound keeps the closest offset at or below zero and minBound the closest at or above
      // it; an item exactly at zero sets both.
      if (remappedPosition <= 0.0F && remappedPosition > maxBound) maxBound = remappedPosition;
      if (remappedPosition >= 0.0F && remappedPosition < minBound) minBound = remappedPosition;
    }

    // If items fell on only one side, that side's offset is used for both bounds; with no items,
    // both end as positive infinity.
    if (maxBound == Float.NEGATIVE_INFINITY) maxBound = minBound;
    if (minBound == Float.POSITIVE_INFINITY) minBound = maxBound;

    // When d() is false, the non-negative bound becomes 0, and the non-positive one does too when
    // canScrollBy accepts the distance.
    if (!pagerState.d()) {
      if (AppUiUtils.canScrollBy(pagerState, distance)) {
        minBound = 0.0F;
        maxBound = 0.0F;
      } else {
        minBound = 0.0F;
      }
    }

    // When b() is false, the non-positive bound becomes 0, and the non-negative one does too when
    // canScrollBy rejects the distance.
    if (!pagerState.b()) {
      boolean canScroll = AppUiUtils.canScrollBy(pagerState, distance);
      maxBound = 0.0F;
      if (!canScroll) {
        minBound = 0.0F;
      }
    }

    // lowerBound is the non-positive candidate and upperBound the non-negative one.
    Pair<?, ?> bounds = TuplesKt.to(maxBound, minBound);
    float lowerBound = ((Number) bounds.component1()).floatValue();
    float upperBound = ((Number) bounds.component2()).floatValue();
    float snappingOffset =
        ((Number)
            snapStrategy.invoke(
                distance,
                Float.valueOf(lowerBound),
                Float.valueOf(upperBound)))
            .floatValue();
    if (snappingOffset != lowerBound
        && snappingOffset != upperBound
        && snappingOffset != 0.0F) {
      Preconditions5.throwIllegalArgument(
          "Final Snapping Offset Should Be one of "
              + lowerBound
              + ", "
              + upperBound
              + " or 0.0");
    }
    // An infinite choice, which can happen when no items were laid out, becomes no snap.
    if (snappingOffset == Float.POSITIVE_INFINITY || snappingOffset == Float.NEGATIVE_INFINITY) {
      snappingOffset = 0.0F;
    }
    return snappingOffset;
  }
}
