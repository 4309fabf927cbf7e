/*
 * Holds shared empty defaults for a pager layout, plus two helpers. layoutState is built once in
 * the static block and holds no pages and zero sizes. coerceScrollOffset computes a page's offset
 * from the snap position. rememberValueHolder keeps a pager state through the composer, replaces
 * its factory when the page count or callback changes, and stores the current callback on every
 * call.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScopeKt;

public abstract class LayoutStateHolder {
  /**
   * Zero state shared with layoutState.
   */
  public static final FixedScale emptyState = new FixedScale(0);
  public static final PageSizeState layoutState;

  static {
    layoutState =
        new PageSizeState(
            CollectionsKt.emptyList(),
            0,
            0,
            0,
            0,
            0,
            0,
            UniversalAdapter.TYPE_START,
            new ViewportMap(3),
            CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE),
            emptyState,
            SizeUtils.packedSize(0, 0, 0, 0, 15));
  }

  // Offset of the given page relative to the snap position, never negative.
  public static final long coerceScrollOffset(PageSizeState pageSizeState, int pageOffset) {
    int pageSize = pageSizeState.pageSize;
    int pageSpacing = pageSizeState.pageSpacing;
    int beforeContentPadding = -pageSizeState.viewportStartOffset;
    int afterContentPadding = pageSizeState.afterContentPadding;
    // The long cast keeps page index times page extent from overflowing int. Example: offset 3,
    // size 100, spacing 10, no padding gives 3*110-10 = 320.
    long itemStart = (long) pageOffset * (pageSize + pageSpacing) + beforeContentPadding + afterContentPadding - pageSpacing;
    // viewportLength packs two ints into a long: the high 32 bits serve horizontal orientation and
    // the low 32 bits serve vertical.
    int viewportSize = (int) (pageSizeState.orientation == Orientation.Horizontal ? pageSizeState.viewportLength() >> 32 : pageSizeState.viewportLength() & 0xffffffffL);
    // The snap start is clamped to 0..viewportSize before the subtraction, so this value also
    // stays within 0..viewportSize.
    int pageIndexAtStartOfScreen = viewportSize - RangesKt.coerceIn(pageSizeState.strategy.calculateStart(viewportSize, pageSpacing, beforeContentPadding, afterContentPadding), 0, viewportSize);
    return RangesKt.coerceAtLeast(itemStart - pageIndexAtStartOfScreen, 0L);
  }

  public static final PagerStateHolder rememberValueHolder(int pageSums, ComposerHandle composer, final Function0 callback) {
    Object[] keys = new Object[0];
    RecentEmojiStore saver = PagerStateHolder.SAVER;
    // The checks are joined with | rather than ||, so all three run on every call and the composer
    // sees the same sequence of checks.
    boolean changed = composer.changed(pageSums) | composer.changed(0.0f) | composer.changed(callback);
    Object nextValue = composer.rememberedValue();
    // A new PagerStateFactory is stored when any input changed or nothing has been remembered yet.
    if (changed || nextValue == ComposerEmpty.EMPTY) {
      int pos = pageSums;
      nextValue = new PagerStateFactory(pos, 1, callback);
      composer.updateRememberedValue(nextValue);
    }
    PagerStateHolder pagerState = (PagerStateHolder) BundleUtils.rememberSaveableState(keys, saver, (Function0) nextValue, composer, 0);
    ((MutableState2) pagerState.callbackState).setValue(callback);
    // The callback was written into callbackState just above, so the returned holder sees the
    // latest callback even when the remembered factory is older.
    return pagerState;
  }
}
