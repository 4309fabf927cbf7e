package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DrawableUtils {
    /**
     * Lazy mode NONE has no synchronization; touch it from one thread only.
     */
    public static final Lazy lazyInstance;

    static {
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ClientInvoker4(8));
    }

    /**
     * Negative intrinsic width or height, as drawables without an intrinsic size report, gives the
     * unspecified value. Example: 24 by 16 packs to 0x41C0000041800000.
     */
    public static final long intrinsicSize(Drawable drawable) {
        if (drawable.getIntrinsicWidth() < 0
                || drawable.getIntrinsicHeight() < 0) {
            // Width and height both NaN: the size is unspecified
            return 9205357640488583168L;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // Width in the high 32 bits, height in the low 32 bits
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
