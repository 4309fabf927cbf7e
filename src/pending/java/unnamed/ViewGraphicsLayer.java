/*
 * Implements a graphics layer by driving a child ViewLayer that lives inside the container view
 * group. Property setters cache each value in a field and mirror it onto the view, so getters
 * return the cached field rather than asking the view. Clip changes only set needsClipUpdate and
 * take effect on the next draw. setPosition either offsets the view or lays it out again, and
 * blend mode together with compositing strategy chooses the view's layer type. record hands the
 * draw block to the view and, when attached, forces a draw into a placeholder canvas; discard
 * removes the view, and a later record adds it back.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

/**
 * Graphics layer that renders through a child view added to the container view group.
 */
public final class ViewGraphicsLayer implements GraphicsLayer {
    /**
     * Receives every property; it is added to the container here, and again by record after
     * discard removes it.
     */
    public final ViewLayer view;
    public final NoOpChildViewGroup container;
    public final Resources resources;
    public final OutlineProviderCache canvasHolder;
    /**
     * Reused by draw to avoid a new Rect on each clip update.
     */
    public final Rect clipRect;
    /**
     * True only when bounds clipping is wanted and no outline is set; with an outline, the view's
     * clip-to-outline flag clips instead.
     */
    public boolean clipToBounds;
    public boolean hasOutline;
    /**
     * Created lazily by setBlendMode or clearColorFilter and handed to setLayerType, so the view's
     * layer uses its xfermode and colour filter.
     */
    public Paint paint;
    public int compositingStrategy;
    public int blendMode;
    public float alpha;
    public float translationX;
    public float translationY;
    public float elevation;
    public float rotationZ;
    public float rotationY;
    public float scaleX;
    public float scaleY;
    /**
     * Width in the high 32 bits and height in the low 32 bits, both read as ints.
     */
    public long size;
    /**
     * left and top remember the last position so setPosition can offset by the difference.
     */
    public int left;
    public int top;
    public LayerRenderEffect renderEffect;
    public long spotShadowColor;
    public long ambientShadowColor;
    /**
     * Set when the clip mode, outline or size changes; draw then recomputes the view's clip
     * bounds.
     */
    public boolean needsClipUpdate;
    /**
     * Set only by the pre-API-28 centre-pivot path, telling setPosition to recentre the pivot
     * after a resize.
     */
    public boolean pivotCentered;

    /**
     * Placeholder canvas that record temporarily swaps into the canvas holder while forcing a
     * draw.
     */
    public static final HardwareAcceleratedCanvas sharedCanvas = new HardwareAcceleratedCanvas();

    public ViewGraphicsLayer(NoOpChildViewGroup container) {
        OutlineProviderCache canvasHolder = new OutlineProviderCache();
        ClipStrategy clipRectTracker = new ClipStrategy();
        this.container = container;
        this.canvasHolder = canvasHolder;

        ViewLayer view = new ViewLayer(container, canvasHolder, clipRectTracker);
        this.view = view;
        this.resources = container.getResources();
        this.clipRect = new Rect();

        container.addView(view);
        view.setClipBounds(null);
        this.size = 0L;
        View.generateViewId();

        // 3 is the blend mode that updateLayerType treats as needing no hardware layer, and alpha
        // and both scales start at 1 so the view draws unchanged.
        this.blendMode = 3;
        this.compositingStrategy = 0;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long colorLong = ColorUtils.BLACK;
        this.spotShadowColor = colorLong;
        this.ambientShadowColor = colorLong;
    }


    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public final void setOutline(Outline outline, long size) {
        ViewLayer layer = this.view;
        layer.outline = outline;
        layer.invalidateOutline();
        // Clipping that was already requested moves to the outline: clipToBounds is dropped and a
        // clip update is flagged, so draw removes the rectangular clip bounds.
        if ((this.clipToBounds || layer.getClipToOutline()) && outline != null) {
            layer.setClipToOutline(true);
            if (this.clipToBounds) {
                this.clipToBounds = false;
                this.needsClipUpdate = true;
            }
        }
        this.hasOutline = outline != null;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final void setPivot(long pivotOffset) {
        ViewLayer view = this.view;
        // Masking clears the sign bit of each half before comparing with the sentinel. A match
        // means a centred pivot; anything else carries x in the high and y in the low 32 bits as
        // floats.
        long maskedPivot = pivotOffset & 0x7fffffff7fffffffL;
        if (maskedPivot != 9205357640488583168L) {
            this.pivotCentered = false;
            view.setPivotX(Float.intBitsToFloat((int) (pivotOffset >> 32)));
            view.setPivotY(Float.intBitsToFloat((int) (pivotOffset & 0xFFFFFFFFL)));
            return;
        }
        // API 28 and later reset the pivot through the helper. Older versions compute the centre
        // from size, for example 100 by 40 gives 50 and 20, and set pivotCentered to keep it
        // centred.
        if (Build.VERSION.SDK_INT >= 28) {
            ApiLevel28Helper.resetPivot(view);
        } else {
            this.pivotCentered = true;
            view.setPivotX(((int) (this.size >> 32)) / 2.0f);
            view.setPivotY(((int) (this.size & 0xFFFFFFFFL)) / 2.0f);
        }
    }

    @Override
    public final float getCameraDistanceDp() {
        // Inverse of setCameraDistance: a distance of 8 dp at 440 dpi is stored as 3520 and read
        // back as 8.
        return this.view.getCameraDistance() / this.resources.getDisplayMetrics().densityDpi;
    }

    @Override
    public final float getRotationX() {
        return 0.0f;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void setAmbientShadowColor(long value) {
        // Below API 28 the colour is neither applied nor stored, so the getter keeps returning the
        // previous value.
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = value;
            ViewLayer view = this.view;
            int colorToArgbInt = UiHelpers5.colorToArgbInt(value);
            ApiLevel28Helper.setAmbientShadowColor(colorToArgbInt, view);
        }
    }

    @Override
    public final void setCameraDistance(float distanceDp) {
        float f = distanceDp * this.resources.getDisplayMetrics().densityDpi;
        this.view.setCameraDistance(f);
    }

    @Override
    public final void setTranslationY(float value) {
        this.translationY = value;
        this.view.setTranslationY(value);
    }

    @Override
    public final void resetRotationX() {
        this.view.setRotationX(0.0f);
    }

    @Override
    public final void setTranslationX(float value) {
        this.translationX = value;
        this.view.setTranslationX(value);
    }

    @Override
    public final void setRotationZ(float value) {
        this.rotationZ = value;
        this.view.setRotation(value);
    }

    @Override
    public final void draw(DrawingCanvas canvas) {
        if (this.needsClipUpdate) {
            boolean clip = this.clipToBounds;
            ViewLayer layer = this.view;
            Rect rect = null;
            // A rectangle clip to the view's own size is used only when clipping is wanted and no
            // outline exists. Otherwise null removes the clip bounds, and outline clipping, if on,
            // takes over.
            if (clip || layer.getClipToOutline()) {
                if (!this.hasOutline) {
                    Rect bounds = this.clipRect;
                    bounds.left = 0;
                    bounds.top = 0;
                    bounds.right = layer.getWidth();
                    bounds.bottom = layer.getHeight();
                    rect = bounds;
                }
            }
            layer.setClipBounds(rect);
        }
        Canvas placeholderCanvas = CanvasUtils.sharedCanvas;
        AndroidCanvasDrawer wrapper = (AndroidCanvasDrawer) canvas;
        Canvas targetCanvas = wrapper.canvas;
        // The canvas must be an AndroidCanvasDrawer; the child is drawn only onto
        // hardware-accelerated canvases, so a software canvas gets nothing.
        if (targetCanvas.isHardwareAccelerated()) {
            this.container.drawChildAnimated(canvas, this.view, this.view.getDrawingTime());
        }
    }

    @Override
    public final void setAlpha(float value) {
        this.alpha = value;
        this.view.setAlpha(value);
    }

    @Override
    public final float getRotationY() {
        return this.rotationY;
    }

    @Override
    public final void setScaleX(float value) {
        this.scaleX = value;
        this.view.setScaleX(value);
    }

    @Override
    public final void setSpotShadowColor(long value) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = value;
            ViewLayer view = this.view;
            int colorToArgbInt = UiHelpers5.colorToArgbInt(value);
            ApiLevel28Helper.setSpotShadowColor(colorToArgbInt, view);
        }
    }

    @Override
    public final void setScaleY(float value) {
        this.scaleY = value;
        this.view.setScaleY(value);
    }

    @Override
    public final void setRotationY(float value) {
        this.rotationY = value;
        this.view.setRotationY(value);
    }

    @Override
    public final void setRenderEffect(LayerRenderEffect renderEffect) {
        this.renderEffect = renderEffect;
        // The effect is always remembered for the getter but reaches the view only on API 31 and
        // later.
        if (Build.VERSION.SDK_INT >= 31) {
            FrameworkCompat.setViewRenderEffect(this.view, renderEffect);
        }
    }

    @Override
    public final void setElevation(float value) {
        this.elevation = value;
        this.view.setElevation(value);
    }

    @Override
    public final void setClipToBounds(boolean value) {
        // With an outline, true turns on outline clipping and leaves clipToBounds false; without
        // one, it sets clipToBounds and turns outline clipping off.
        this.clipToBounds = value && !this.hasOutline;
        this.needsClipUpdate = true;
        this.view.setClipToOutline(value && this.hasOutline);
    }

    @Override
    public final void setCompositingStrategy(int value) {
        this.compositingStrategy = value;
        updateLayerType();
    }

    @Override
    public final LayerRenderEffect getRenderEffect() {
        return this.renderEffect;
    }

    @Override
    public final void setPosition(int left, long size, int top) {
        // With the same size, only the view is shifted; for example, left moving from 10 to 25
        // offsets it by 15 without a new layout pass.
        if (PackedSize.equalPacked(this.size, size)) {
            int previousLeft = this.left;
            if (previousLeft != left) {
                int dx = left - previousLeft;
                ViewLayer newRenderNode = this.view;
                newRenderNode.offsetLeftAndRight(dx);
            }
            int previousTop = this.top;
            if (previousTop != top) {
                int dy = top - previousTop;
                ViewLayer newRenderNode = this.view;
                newRenderNode.offsetTopAndBottom(dy);
            }
        } else {
            // A resize invalidates a clip that tracks the view's bounds, so the next draw rebuilds
            // it.
            if (this.clipToBounds || this.view.getClipToOutline()) {
                this.needsClipUpdate = true;
            }
            int width = (int) (size >> 32);
            int height = (int) (size & 0xFFFFFFFFL);
            ViewLayer newRenderNode2 = this.view;
            newRenderNode2.layout(left, top, left + width, top + height);
            this.size = size;
            // A centred pivot set before API 28 is recomputed for the new size.
            if (this.pivotCentered) {
                newRenderNode2.setPivotX(width / 2.0f);
                newRenderNode2.setPivotY(height / 2.0f);
            }
        }
        this.left = left;
        this.top = top;
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final void setBlendMode(int value) {
        this.blendMode = value;
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        // Each call replaces the xfermode with one for the mapped Porter-Duff mode, then
        // re-applies the layer type so a mode other than 3 gets a hardware layer.
        paint.setXfermode(new PorterDuffXfermode(ReflectionUtils.toPorterDuffMode(value)));
        updateLayerType();
    }

    @Override
    public final Matrix getMatrix() {
        return this.view.getMatrix();
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final ColorFilter2 getColorFilter() {
        return null;
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public final void record(
            Density2 density, LayoutDirection layoutDirection, androidx.compose.ui.graphics.layer.a graphicsLayerScope, Function1 drawBlock) {
        ViewLayer view = this.view;
        // A discarded view is re-attached before the draw block is stored.
        if (view.getParent() == null) {
            this.container.addView(view);
        }
        view.density = density;
        view.layoutDirection = layoutDirection;
        view.block = drawBlock;
        view.layerScope = graphicsLayerScope;
        // Only an attached view is redrawn now. Visibility goes INVISIBLE then VISIBLE, the child
        // is drawn once into the placeholder canvas, and the holder's own canvas is put back; a
        // ClassCastException from this draw is ignored.
        if (view.isAttachedToWindow()) {
            view.setVisibility(4);
            view.setVisibility(0);
            try {
                OutlineProviderCache cache = this.canvasHolder;
                AndroidCanvasDrawer drawer = cache.drawer;
                Canvas cachedCanvas = drawer.canvas;
                HardwareAcceleratedCanvas placeholder = sharedCanvas;
                drawer.canvas = placeholder;
                this.container.drawChildAnimated(drawer, this.view, this.view.getDrawingTime());
                cache.drawer.canvas = cachedCanvas;
            } catch (ClassCastException unused) {
            }
        }
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final void clearColorFilter() {
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        // Clearing the filter on the layer paint takes effect only once updateLayerType re-applies
        // the paint to the view.
        paint.setColorFilter(null);
        updateLayerType();
    }

    public final void updateLayerType() {
        // Compositing strategy 1 or any blend mode other than 3 forces strategy 1; otherwise the
        // strategy passes through, so 0 with blend mode 3 stays 0.
        if (this.compositingStrategy == 1 || this.blendMode != 3) {
            applyLayerType(1);
        } else {
            applyLayerType(this.compositingStrategy);
        }
    }

    public final void applyLayerType(int value) {
        boolean canUseCompositingLayer;
        ViewLayer view = this.view;
        if (value == 1) {
            // Strategy 1 uses View.LAYER_TYPE_HARDWARE with the layer paint. Strategy 2 uses
            // LAYER_TYPE_NONE and forbids a compositing layer, and any other value uses
            // LAYER_TYPE_NONE and allows one.
            view.setLayerType(2, this.paint);
            canUseCompositingLayer = true;
        } else {
            Paint paint = this.paint;
            if (value == 2) {
                view.setLayerType(0, paint);
                canUseCompositingLayer = false;
            } else {
                view.setLayerType(0, paint);
                canUseCompositingLayer = true;
            }
        }
        view.setCanUseCompositingLayer$ui_graphics(canUseCompositingLayer);
    }

    @Override
    public final void discard() {
        // Removes the view without requesting layout; record adds it back when it has no parent.
        this.container.removeViewInLayout(this.view);
    }
}
