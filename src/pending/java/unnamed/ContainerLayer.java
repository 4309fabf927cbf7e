/*
 * Draws a layer whose content is a ContentGroup built for it, optionally with a drop shadow. The
 * constructor wraps an empty "__container" ShapeGroup named after the layer. It creates a
 * ShadowLayerAnimator only when the layer's shadowEffect is set. Bounds, drawing and key-path
 * resolution then go through the content group, while value callbacks for shadow properties go to
 * the animator.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerLayer extends BaseLayer {

    public final ParentComposition parentComposition;
    public final ContentGroup contentGroup;
    public ShadowLayerAnimator shadowAnimator;

    public ContainerLayer(com.airbnb.lottie.b drawable, Layer layer, ParentComposition parentComposition, LottieComposition lottieComposition) {
        super(drawable, layer);
        this.parentComposition = parentComposition;
        // The content group takes this layer as its base layer and starts with empty content and
        // path lists.
        ContentGroup contentGroup = new ContentGroup(drawable, this, new ShapeGroup("__container", layer.name, false), lottieComposition);
        this.contentGroup = contentGroup;
        List list = Collections.EMPTY_LIST;
        contentGroup.setContents(list, list);
        ViewModelLazy shadowEffect = this.EMPTY_STRING_PROVIDER.shadowEffect;
        if (shadowEffect != null) {
            this.shadowAnimator = new ShadowLayerAnimator(this, this, shadowEffect);
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        // The base bounds are computed first; the content group then computes into the same rectF
        // using identityMatrix rather than the matrix passed in.
        super.getBounds(rectF, matrix, z);
        this.contentGroup.getBounds(rectF, this.identityMatrix, z);
    }

    @Override
    public final void addValueCallback(RequestTracker2 requestTracker2, Object obj) {
        // The base class handles its own keys first; the shadow keys below are checked in addition
        // to those.
        super.addValueCallback(requestTracker2, obj);
        PointF pointF = TextRenderDefaults.tempPointA;
        // Property keys are compared by reference.
        Integer num = 5;
        ShadowLayerAnimator shadow = this.shadowAnimator;
        // Boxing 5 uses Integer's cache of small values, so num is the same object as any other 5
        // boxed through Integer.valueOf; that key goes to colorAnimation. Every shadow key is
        // ignored when the layer has no shadow animator.
        if (obj == num && shadow != null) {
            shadow.colorAnimation.setValueCallback(requestTracker2);
        } else if (obj == TextRenderDefaults.SHADOW_OPACITY && shadow != null) {
            shadow.addValueCallback(requestTracker2);
        } else if (obj == TextRenderDefaults.SHADOW_ROTATION && shadow != null) {
            shadow.rotationAnimation.setValueCallback(requestTracker2);
        } else if (obj == TextRenderDefaults.SHADOW_DISTANCE && shadow != null) {
            shadow.distanceAnimation.setValueCallback(requestTracker2);
        } else if (obj == TextRenderDefaults.SHADOW_BLUR && shadow != null) {
            shadow.blurAnimation.setValueCallback(requestTracker2);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i, ShadowPaintState paintState) {
        ShadowLayerAnimator shadow = this.shadowAnimator;
        if (shadow != null) {
            // When there is a shadow it replaces the incoming paint state instead of combining
            // with it, so the content is drawn with this layer's shadow.
            paintState = shadow.createShadow(matrix, i);
        }
        this.contentGroup.drawContents(canvas, matrix, i, paintState);
    }

    @Override
    public final ParameterHolder getParameterHolder() {
        // The layer's own parameter holder takes priority; otherwise the parent composition's
        // holder is returned.
        ParameterHolder parameterHolder = this.EMPTY_STRING_PROVIDER.parameterHolder;
        if (parameterHolder != null) {
            return parameterHolder;
        }
        return this.parentComposition.EMPTY_STRING_PROVIDER.parameterHolder;
    }

    @Override
    public final void resolveChildKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath partialKeyPath) {
        this.contentGroup.resolveKeyPath(keyPath, i, arrayList, partialKeyPath);
    }
}
