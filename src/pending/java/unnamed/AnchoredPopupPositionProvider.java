package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class AnchoredPopupPositionProvider
implements PopupPositionProvider {
    public final int offset;

    public AnchoredPopupPositionProvider(int offset) {
        this.offset = offset;
    }

    /*
     * Places the popup above the anchor, falling back to below it when there is
     * no room; horizontally it is shifted to stay inside the window.
     */
    @Override
    public final long calculatePosition(IntRect intRect, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        int x = intRect.left;
        // Sizes and the result pack width or x in the high 32 bits and height or y in the low 32
        // bits. For example, width 100 and height 40 is 100L << 32 | 40.
        int popupWidth = (int)(popupSize >> 32);
        if (x + popupWidth > (int)(windowSize >> 32)) {
            int alignedRight = intRect.right - popupWidth;
            // If right-aligning would push the popup past the left edge, it is centred on the
            // anchor instead.
            if (alignedRight < 0) {
                x += (intRect.getWidth() - popupWidth) / 2;
            } else {
                x = alignedRight;
            }
        }
        int above = intRect.top - (int)(popupSize & 0xFFFFFFFFL);
        int offset = this.offset;
        int y = above - offset;
        // A negative y means the popup does not fit above, so it goes below the anchor's bottom
        // plus the offset.
        return (long)x << 32 | (y < 0 ? intRect.bottom + offset : y) & 0xFFFFFFFFL;
    }
}
