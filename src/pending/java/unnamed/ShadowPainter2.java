/*
 * Draws a blurred shadow for a shape outline into a cached bitmap, then paints that bitmap behind
 * the shape. Each draw first takes either a path or a corner radius from the outline. It then
 * chooses a color filter and reuses the cached tint while the color stays the same. The bitmap is
 * rebuilt only when nothing is cached or when the size, layout direction or density has changed.
 * Finally it is drawn shifted up and left by the blur plus spread.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.ULong;

public final class ShadowPainter2 {
    /**
     * The color of the cached tint filter, which has meaning only while colorFilter is non-null.
     */
    public long cachedColor;
    public ImageBitmapWrapper cachedImage;
    /**
     * The corner radius packed as two floats, x in the high 32 bits and y in the low 32 bits, for
     * rounded rectangles. It is 0 whenever a path is used.
     */
    public long cachedOffset;
    /**
     * The size the cached bitmap was built for. It is compared with the incoming size to decide
     * whether to rebuild.
     */
    public long cachedSize;
    public float cachedDensity;
    public BlendModeColorFilter2 colorFilter;
    public final ComposeHelpers5 outline;
    public final Shadow owner;
    public final PaintWrapper shadowPaint;
    /**
     * The path whose shadow is drawn, or null when the outline is drawn as a rounded rectangle.
     */
    public AndroidPath shadowBrush;
    public LayoutDirection layoutDirection;

    public ShadowPainter2(Shadow owner, ComposeHelpers5 outline) {
        this.outline = outline;
        int zero = ColorUtils.ZERO;
        this.cachedColor = ColorUtils.UNSPECIFIED;
        this.cachedOffset = 0L;
        // packed value of an unspecified size
        this.cachedSize = 9205357640488583168L;
        this.layoutDirection = LayoutDirection.Ltr;
        this.cachedDensity = 1.0f;
        this.owner = owner;
        this.shadowPaint = ComposeUiHelpersKt.createAndroidPaint();
    }

    public final void draw(DrawScopeHelper drawScope, ColorFilter2 colorFilter, long size, long color, float alpha) {
        ComposeHelpers5 outline = this.outline;
        if (outline instanceof PathHolder) {
            this.shadowBrush = ((PathHolder) outline).path;
            this.cachedOffset = 0L;
        } else if (outline instanceof PadStateHolder) {
            PadStateHolder padStateHolder = (PadStateHolder) outline;
            RoundRectData roundRectData = padStateHolder.pad;
            // When isUniform holds, only the top-left corner radius is kept and the path is
            // dropped, so the rounded-rectangle branch below draws the shadow.
            if (HttpMethod2.isUniform(roundRectData)) {
                this.shadowBrush = null;
                this.cachedOffset = roundRectData.topLeftCornerRadius;
            } else {
                this.shadowBrush = padStateHolder.tracker;
                this.cachedOffset = 0L;
            }
        } else {
            // A PayloadHolder outline gets no path and zero radius, so it draws as a plain
            // rectangle. Any other kind goes to throwNoWhenBranch and draws nothing.
            if (!(outline instanceof PayloadHolder)) {
                CompositeAdapter.throwNoWhenBranch();
                return;
            }
            this.shadowBrush = null;
            this.cachedOffset = 0L;
        }
        ColorFilter2 filter;
        // A filter passed by the caller takes priority over any tint built from color.
        if (colorFilter != null) {
            filter = colorFilter;
        } else if (color != 16L) {
            // 16L is the unspecified color; reuse the cached filter while the color stays the same
            BlendModeColorFilter2 cachedFilter = this.colorFilter;
            reuse: {
                if (cachedFilter != null) {
                    long previousColor = this.cachedColor;
                    if (ULong.equals_impl0(previousColor, color)) {
                        break reuse;
                    }
                }
                // A new filter is built with mode 5, and it is cached together with its color so
                // that the next draw with the same color reuses it.
                cachedFilter = new BlendModeColorFilter2(color, 5);
                this.cachedColor = color;
                this.colorFilter = cachedFilter;
            }
            filter = cachedFilter;
        } else {
            filter = null;
        }
        long previousSize = this.cachedSize;
        // Rebuild when the cached size still holds the unspecified marker, or when the size,
        // layout direction or density differs from the cached value.
        if (previousSize == 9205357640488583168L || !PackedSize2.areEqual(previousSize, size) || this.layoutDirection != drawScope.getLayoutDirection() || this.cachedDensity != drawScope.getDensity()) {
            long cornerRadius = this.cachedOffset;
            AndroidPath path = this.shadowBrush;
            this.owner.getClass();
            // The blur is 2 dp and the spread is 0 dp, both converted to pixels. For example, at
            // density 3 the blur is 6 px and the spread is 0.
            float blurRadius = drawScope.toPx(2.0f);
            float spread = drawScope.toPx(0.0f);
            PaintWrapper paint = this.shadowPaint;
            ImageBitmapWrapper bitmap;
            if (path != null) {
                float strokeWidth = spread * 2.0f;
                // The bitmap is padded by twice the blur plus twice the spread. A 100 by 40 px
                // size with a 6 px blur and no spread gives 112 by 52.
                float padding = blurRadius * 2.0f + strokeWidth;
                // size packs the width as float bits in the high 32 bits and the height in the low
                // 32 bits.
                float width = Float.intBitsToFloat((int) (size >> 32)) + padding;
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) + padding;
                // The dimensions are rounded up, so the bitmap is never smaller than the padded
                // float size.
                bitmap = ComposeComponents.createBitmap((int) (float) Math.ceil(width), (int) (float) Math.ceil(height), 1);
                AndroidCanvasDrawer canvas = ComposeUiHelpersKt.createCanvasWrapper(bitmap);
                // With a positive spread, the path is filled and then stroked with a stroke twice
                // the spread wide, and both are offset by blur plus spread.
                if (spread > 0.0f) {
                    float inset = blurRadius + spread;
                    canvas.translate(inset, inset);
                    canvas.drawPath(path, CallActivityUtils.applyBlurMaskFilter(paint, blurRadius > 0.0f ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null, 11));
                    PaintWrapper strokePaint = CallActivityUtils.applyBlurMaskFilter(paint, blurRadius > 0.0f ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null, 3);
                    strokePaint.setStrokeWidth(strokeWidth);
                    canvas.drawPath(path, strokePaint);
                } else {
                    CallActivityUtils.applyBlurMaskFilter(paint, blurRadius > 0.0f ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null, 11);
                    // Without spread, the path is only filled, shifted by the blur so that the
                    // blurred edge stays inside the bitmap.
                    canvas.translate(blurRadius, blurRadius);
                    canvas.drawPath(path, paint);
                }
            } else {
                float padding = spread * 2.0f + blurRadius * 2.0f;
                float width = Float.intBitsToFloat((int) (size >> 32)) + padding;
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) + padding;
                bitmap = ComposeComponents.createBitmap((int) (float) Math.ceil(width), (int) (float) Math.ceil(height), 1);
                // The rectangle is inset by the blur on each side. For a 100 px width with a 6 px
                // blur, it spans 6 to 106 and uses the packed corner radius x and y.
                ComposeUiHelpersKt.createCanvasWrapper(bitmap).drawRoundRect(blurRadius, blurRadius, width - blurRadius, height - blurRadius, Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)), CallActivityUtils.applyBlurMaskFilter(paint, blurRadius > 0.0f ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null, 11));
            }
            // Storing the size, direction and density with the bitmap lets the next draw with the
            // same inputs skip the rebuild.
            this.cachedImage = bitmap;
            this.cachedSize = size;
            this.layoutDirection = drawScope.getLayoutDirection();
            this.cachedDensity = drawScope.getDensity();
        }
        ImageBitmapWrapper imageBitmapWrapper = this.cachedImage;
        if (imageBitmapWrapper != null) {
            this.owner.getClass();
            float blurRadius = drawScope.toPx(2.0f);
            // Drawing at minus (spread plus blur) on both axes undoes the padding. With a 6 px
            // blur, the image starts at (-6, -6).
            float offset = -(drawScope.toPx(0.0f) + blurRadius);
            // The offset is packed into one long as two floats, x in the high half and y in the
            // low half.
            DrawScopeHelper.drawImage(drawScope, imageBitmapWrapper, (long) Float.floatToRawIntBits(offset) << 32 | Float.floatToRawIntBits(offset) & 0xffffffffL, alpha, filter, 8);
        }
    }
}
