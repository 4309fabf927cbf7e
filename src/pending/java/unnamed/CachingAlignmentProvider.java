/*
 * Wraps an OffsetCalculator and remembers its last answer for a popup position. computeOffset
 * returns the cached value when window size, layout direction and popup content size all equal
 * those of the previous call. Otherwise it asks the delegate and replaces all four cached fields.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CachingAlignmentProvider
implements PopupPositionProvider {
    public PackedSize cachedConstraints;
    public LayoutDirection cachedDirection;
    public PackedSize cachedSecondConstraints;
    public PackedIntPair cachedResult;
    public final OffsetCalculator delegate;

    public CachingAlignmentProvider(OffsetCalculator offsetCalculator) {
        this.delegate = offsetCalculator;
    }

    @Override
    public final long computeOffset(IntRect intRect, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        PackedSize packedSize;
        PackedIntPair packedIntPair = this.cachedResult;
        // The anchor intRect is not part of the key, so a call that differs only in intRect
        // returns the earlier result.
        if (packedIntPair != null && (packedSize = this.cachedConstraints) != null && PackedSize.equalPacked(packedSize.packed, windowSize) && this.cachedDirection == layoutDirection && (packedSize = this.cachedSecondConstraints) != null && PackedSize.equalPacked(packedSize.packed, popupContentSize)) {
            return packedIntPair.packed;
        }
        long result = this.delegate.calculateOffset(intRect, windowSize, layoutDirection, popupContentSize);
        // All four fields are overwritten together, so they always describe one delegate call.
        this.cachedConstraints = new PackedSize(windowSize);
        this.cachedDirection = layoutDirection;
        this.cachedSecondConstraints = new PackedSize(popupContentSize);
        this.cachedResult = new PackedIntPair(result);
        return result;
    }
}
