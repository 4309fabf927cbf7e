/*
 * Draws a circular progress ring as a drawing callback. It scales the provider's value to degrees,
 * converts a spacing length in dp into an angle on a circle as wide as the canvas, and draws the
 * remaining arc and then the progress arc starting at 270 degrees.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArcDrawingBlock implements Function1 {
    public final float baseSweep;
    public final float gap;
    public final long colorValue;
    public final Function0 progressProvider;
    public final int reverse;
    public final DrawStyle2 drawStyle;
    public final long trackColor;

    public ArcDrawingBlock(Function0 progressProvider, int reverse, float baseSweep, float gap, long colorValue, DrawStyle2 drawStyle, long trackColor) {
        this.progressProvider = progressProvider;
        this.reverse = reverse;
        this.baseSweep = baseSweep;
        this.gap = gap;
        this.colorValue = colorValue;
        this.drawStyle = drawStyle;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object drawScope) {
        DrawScopeHelper scopeHelper = (DrawScopeHelper) drawScope;
        // The provider is read on every draw, so the ring follows its current value; 0.5 gives 180
        // degrees.
        float current = ((Number) this.progressProvider.invoke()).floatValue() * 360.0f;
        int reverse = this.reverse;
        float base = this.baseSweep;
        // the packed size holds the width in the high 32 bits and the height in the low 32 bits
        if (reverse != 0 && !(Float.intBitsToFloat((int) (scopeHelper.getSize() & 0xffffffffL)) > Float.intBitsToFloat((int) (scopeHelper.getSize() >> 32)))) {
            base += this.gap;
        }
        // The circumference in dp of a circle as wide as the canvas: toDp(width) times pi. A width
        // of 100 dp gives about 314.16.
        float circumference = (float)(scopeHelper.toDp(Float.intBitsToFloat((int) (scopeHelper.getSize() >> 32))) * 3.141592653589793);
        // Turns the spacing length into degrees, capped at the progress sweep: base 10 on that
        // circle is about 11.46 degrees, and at progress 0 the cap makes it 0.
        float clamped = Math.min(current, base / circumference * 360.0f);
        // The remainder arc starts clamped degrees past the end of the progress and loses clamped
        // at each end. With current 180 and clamped 11.46, it starts near 461.46 and sweeps about
        // 157.08; at progress 0 it is a full circle.
        ArcRenderer.drawArc(scopeHelper, clamped + (270.0f + current), 360.0f - current - clamped * 2, this.colorValue, this.drawStyle);
        // Drawn second, so the progress arc lies over the remainder.
        ArcRenderer.drawArc(scopeHelper, 270.0f, current, this.trackColor, this.drawStyle);
        return Unit.INSTANCE;
    }
}
