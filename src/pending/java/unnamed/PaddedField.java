/*
 * Describes one date-time format directive by a kind code and a width: kind 0 is symbol h, 1 is a,
 * 2 is H and any other kind is m. Applying it to a format builder rejects kinds 0 and 1 as
 * unsupported, and for the hour and minute kinds sets padding from the width.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddedField extends ActionHandler5 {
    public final int kind;
    public final int width;

    /**
     * The argument order is width first, then kind.
     */
    public PaddedField(int width, int kind) {
        this.kind = kind;
        this.width = width;
    }

    /**
     * Every kind reports the stored width unchanged.
     */
    @Override
    public final int getWidth() {
        switch (kind) {
            case 0: return width;
            case 1: return width;
            case 2: return width;
            default: return width;
        }
    }

    @Override
    public final char getSymbol() {
        switch (kind) {
            case 0: return 'h';
            case 1: return 'a';
            case 2: return 'H';
            default: return 'm';
        }
    }

    @Override
    public final void apply(DateTimeFormatBuilder dtfb) {
        switch (kind) {
            case 0: {
                FormatDirectiveErrors.throwUnsupported(this, null);
                throw null;
            }
            case 1: {
                FormatDirectiveErrors.throwUnsupported(this, null);
                throw null;
            }
            // Width 1 means no padding and width 2 means zero padding, so with width 2 hour 7 is
            // written as 07; any other width goes to throwInvalidWidth.
            case 2: {
                if (width == 1) {
                    dtfb.setHourPadding(Padding.NONE);
                } else if (width == 2) {
                    dtfb.setHourPadding(Padding.ZERO);
                } else {
                    FormatDirectiveErrors.throwInvalidWidth(this);
                    throw null;
                }
                return;
            }
            // Same width rule as the hour case, applied to minute padding.
            default: {
                if (width == 1) {
                    dtfb.setMinutePadding(Padding.NONE);
                } else if (width == 2) {
                    dtfb.setMinutePadding(Padding.ZERO);
                } else {
                    FormatDirectiveErrors.throwInvalidWidth(this);
                    throw null;
                }
                return;
            }
        }
    }
}
