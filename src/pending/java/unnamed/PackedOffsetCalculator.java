package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PackedOffsetCalculator implements PopupPositionProvider {
    @Override
    public final long calculatePosition(IntRect intRect, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        intRect.getClass();
        layoutDirection.getClass();
        // x in the high 32 bits, y in the low 32 bits
        return ((long) intRect.left << 32) | (intRect.bottom & 0xffffffffL);
    }
}
