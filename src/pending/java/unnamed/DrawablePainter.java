/*
 * Compose painter that draws an Android Drawable. It has two variants, which keep the draw tick
 * and the intrinsic size in swapped state fields and use different size helpers and callbacks. It
 * copies alpha, color filter and layout direction onto the drawable and reports the stored
 * intrinsic size. On each draw it sizes the drawable to the draw scope and draws it into the
 * underlying Android canvas. start2 attaches the lazily built callback, shows the drawable and
 * starts its animation; stop2 and release undo this.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class DrawablePainter extends androidx.compose.ui.graphics.painter.a implements Lifecycle3 {
    public final int variant;
    public final Drawable drawable;
    // Variant 0 keeps the draw tick in tickOrSizeState and the intrinsic size in sizeOrTickState; variant 1 swaps them
    public final ValueSetter tickOrSizeState;
    public final ValueSetter sizeOrTickState;
    public final Lazy drawCallback;

    public DrawablePainter(Drawable drawable, int variant) {
        super();
        this.variant = variant;
        this.drawable = drawable;
        if (variant == 1) {
            this.sizeOrTickState = androidx.compose.runtime.f.j(0);
            long intrinsicSize = DrawableIntrinsicSize.of(drawable);
            this.tickOrSizeState = androidx.compose.runtime.f.j(new PackedSize2(intrinsicSize));
            this.drawCallback = LazyKt.lazy(new PainterLambda(this, 6));
        } else {
            this.tickOrSizeState = androidx.compose.runtime.f.g(0);
            long intrinsicSize = DrawableSizeHelper.of(drawable);
            this.sizeOrTickState = androidx.compose.runtime.f.j(new PackedSize2(intrinsicSize));
            this.drawCallback = LazyKt.lazy(new PainterLambda(this, 7));
        }
        // Bounds are preset only when both intrinsic dimensions are known; a drawable with no
        // intrinsic size reports -1 and keeps its bounds until the first draw.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final boolean a(float alpha) {
        // Compose alpha in the range 0 to 1 is mapped to 0 to 255, rounded and clamped; for
        // example, 0.5 gives round(127.5) = 128.
        this.drawable.setAlpha(RangesKt.coerceIn(MathKt.roundToInt(alpha * 255.0F), 0, 255));
        return true;
    }

    @Override
    public final void start2() {
        Drawable drawable = this.drawable;
        // The callback is attached before the animation starts, so the drawable already has a
        // callback when it first invalidates.
        drawable.setCallback((Drawable.Callback) this.drawCallback.getValue());
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final void stop2() {
        this.release();
    }

    @Override
    public final void release() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }

        drawable.setVisible(false, false);
        // Detaching the callback leaves the drawable with no reference back to this painter's
        // callback.
        drawable.setCallback((Drawable.Callback) null);
    }

    @Override
    public final boolean e(ColorFilter2 filter) {
        ColorFilter colorFilter;
        // A null filter clears any color filter set on the drawable.
        if (filter == null) {
            colorFilter = null;
        } else {
            colorFilter = filter.colorFilter;
        }

        this.drawable.setColorFilter(colorFilter);
        return true;
    }

    @Override
    public final void f(LayoutDirection layoutDirection) {
        int direction = 0;
        // Ordinal 0 maps to direction 0 and ordinal 1 to direction 1, matching Compose Ltr and Rtl
        // to the View LTR and RTL constants; any other ordinal goes to noWhenBranchMatched.
        int ordinal = layoutDirection.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                SerializationErrors.noWhenBranchMatched();
                return;
            }
            direction = 1;
        }
        this.drawable.setLayoutDirection(direction);
    }

    @Override
    public final long h() {
        // Returns the packed intrinsic size from whichever state field the variant keeps it in.
        switch (variant) {
            case 0:
                return ((PackedSize2) ((MutableState2) this.sizeOrTickState).getValue()).packedValue;
            default:
                return ((PackedSize2) ((MutableState2) this.tickOrSizeState).getValue()).packedValue;
        }
    }

    @Override
    public final void i(DrawScopeHelper drawScope) {
        Drawable drawable = this.drawable;
        Canvas3 canvas = drawScope.getDrawContext().getCanvas();
        // Reading the tick state makes the draw observe invalidations
        switch (variant) {
            case 0:
                ((MutableIntHolder) this.tickOrSizeState).getIntValue();
                break;
            default:
                ((Number) ((MutableState2) this.sizeOrTickState).getValue()).intValue();
                break;
        }
        // The draw size packs width in the high 32 bits and height in the low 32 bits as float
        // bits; for example, a 100.4 by 50.6 size gives bounds of 100 by 51.
        int right = MathKt.roundToInt(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        int bottom = MathKt.roundToInt(Float.intBitsToFloat((int) (4294967295L & drawScope.getSize())));
        drawable.setBounds(0, 0, right, bottom);

        // save and restore bracket the draw so that canvas changes made by the drawable do not
        // carry over, and restore runs even if draw throws.
        try {
            canvas.save();
            Canvas sharedCanvas = CanvasUtils.sharedCanvas;
            drawable.draw(((AndroidCanvasDrawer) canvas).internalCanvas);
        } finally {
            canvas.restore();
        }
    }
}
