/*
 * Strokes the paths of a shape layer with animated opacity, width, dash pattern, color filter and
 * blur. The constructor turns each keyframe source into an animation, registers it on the base
 * layer and subscribes to it, so each value change invalidates the drawable. onItemsChanged groups
 * the sibling path providers under the trim content that governs them. updateBounds and drawWith
 * then rebuild each group's path, and drawWith either draws it whole or cuts it to the trimmed
 * start and end window, measured across the group's combined length.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.b;
import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStrokeContent implements AnimationListener, ConversationCallbacks,
        CanvasDrawable {
    /**
     * Null until onValueSet installs a color filter override; drawWith applies it only when set.
     */
    public StaticValueAnimation colorFilterAnimation;
    /**
     * Reused across draws; each setPath replaces whatever path it measured before.
     */
    public final PathMeasure pm = new PathMeasure();
    /**
     * Scratch path that updateBounds rebuilds, and drawWith rebuilds once per group; it is valid
     * only right after a rebuild.
     */
    public final Path path = new Path();
    /**
     * Holds one provider's path while it is trimmed, so the combined group path in path stays
     * intact.
     */
    public final Path trimPathPath = new Path();
    public final RectF bounds = new RectF();
    /**
     * Filled by onItemsChanged; each group pairs an optional trim content with the path providers
     * it covers.
     */
    public final ArrayList<PathGroup> pathGroups = new ArrayList<>();
    public final XfermodePaint paint = new XfermodePaint(1, 0);
    /**
     * Last blur radius seen, so the mask filter is rebuilt only when the radius changes.
     */
    public float blurMaskFilterRadius;
    public final b lottieDrawable;
    public final Layer baseLayer;
    public final IntegerAnimation opacityAnimation;
    public final ScalarAnimation widthAnimation;
    public final ScalarAnimation dashPatternOffsetAnimation;
    public final ArrayList<FloatAnimation> dashPatternAnimations;
    /**
     * Same length as dashPatternAnimations; refilled on each draw and handed to DashPathEffect.
     */
    public final float[] dashPatternValues;
    /**
     * Set only when the layer has a blur source or a blur value callback is installed.
     */
    public FloatAnimation blurAnimation;

    public BaseStrokeContent(b lottieDrawable, Layer baseLayer, Paint.Cap cap, Paint.Join join,
                      float miterLimit, SelectorFactory opacity, ItemListPage width,
                      ArrayList dashPatterns, ItemListPage offset) {
        this.blurMaskFilterRadius = 0.0f;
        this.lottieDrawable = lottieDrawable;
        this.baseLayer = baseLayer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        // The opacity selection must be an IntegerAnimation; the cast fails for any other type.
        this.opacityAnimation = (IntegerAnimation)opacity.getSelection();
        this.widthAnimation = width.create();
        // A null offset leaves dashPatternOffsetAnimation null, and drawWith then uses dash phase
        // 0.
        if(offset == null) {
            this.dashPatternOffsetAnimation = null;
        }
        else {
            this.dashPatternOffsetAnimation = offset.create();
        }
        this.dashPatternAnimations = new ArrayList(dashPatterns.size());
        this.dashPatternValues = new float[dashPatterns.size()];
        for(int i = 0; i < dashPatterns.size(); ++i) {
            this.dashPatternAnimations.add(((ItemListPage)dashPatterns.get(i)).create());
        }
        // Each animation is registered on the base layer; the offset and blur animations are added
        // only when they exist.
        baseLayer.addAnimation(this.opacityAnimation);
        baseLayer.addAnimation(this.widthAnimation);
        for(int i = 0; i < this.dashPatternAnimations.size(); ++i) {
            baseLayer.addAnimation(this.dashPatternAnimations.get(i));
        }
        ScalarAnimation offsetAnimation = this.dashPatternOffsetAnimation;
        if(offsetAnimation != null) {
            baseLayer.addAnimation(offsetAnimation);
        }
        // Subscribing this object makes each value change call onAnimationUpdate, which
        // invalidates the drawable.
        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);
        for(int i = 0; i < dashPatterns.size(); ++i) {
            this.dashPatternAnimations.get(i).addUpdateListener(this);
        }
        FloatAnimation offsetListenerTarget = this.dashPatternOffsetAnimation;
        if(offsetListenerTarget != null) {
            offsetListenerTarget.addUpdateListener(this);
        }
        if(baseLayer.getBlurSource() != null) {
            this.blurAnimation = ((ItemListPage)baseLayer.getBlurSource().value).create();
            this.blurAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
    }

    @Override
    public final void onAnimationUpdate() {
        // Invalidation makes the drawable redraw, so drawWith runs again with the new animated
        // values.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void onItemsChanged(List list, List list2) {
        // Scans the preceding contents from the end, so each match overwrites the last and the
        // lowest-index individual trim wins; for matches at indices 1 and 4, index 1 is kept.
        int i = list.size() - 1;
        TrimPathContent trimContentBefore = null;
        NamedItemsListener lottieDrawableListener;
        while(i >= 0) {
            lottieDrawableListener = (NamedItemsListener)list.get(i);
            if(lottieDrawableListener instanceof TrimPathContent) {
                if(((TrimPathContent)lottieDrawableListener).type == ShapeTrimPath$Type.INDIVIDUALLY) {
                    trimContentBefore = (TrimPathContent)lottieDrawableListener;
                }
            }
            --i;
        }
        if(trimContentBefore != null) {
            // Changes to that shared trim must also trigger a redraw.
            trimContentBefore.addListener(this);
        }
        PathGroup pathGroup = null;
        // Walking from the end, an individual trim closes the open group and starts a new one, and
        // each PathProvider joins the open group. For [A, T, B] with T an individual trim, this
        // yields {B} under trimContentBefore, then {A} under T.
        i = list2.size() - 1;
        while(true) {
            if(i < 0) {
                break;
            }
            lottieDrawableListener = (NamedItemsListener)list2.get(i);
            if(lottieDrawableListener instanceof TrimPathContent
                    && ((TrimPathContent)lottieDrawableListener).type == ShapeTrimPath$Type.INDIVIDUALLY) {
                if(pathGroup != null) {
                    this.pathGroups.add(pathGroup);
                }
                pathGroup = new PathGroup((TrimPathContent)lottieDrawableListener);
                ((TrimPathContent)lottieDrawableListener).addListener(this);
            }
            else if(lottieDrawableListener instanceof PathProvider) {
                if(pathGroup == null) {
                    // trimContentBefore may be null, giving a group with no listener that drawWith
                    // strokes untrimmed.
                    pathGroup = new PathGroup(trimContentBefore);
                }
                pathGroup.items.add((PathProvider)lottieDrawableListener);
            }
            --i;
        }
        if(pathGroup != null) {
            this.pathGroups.add(pathGroup);
        }
    }

    @Override
    public final void onTransition(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath apiKey) {
        // Key-path matching is delegated to ColorMath.resolveKeyPath, with this object as the
        // content to match.
        ColorMath.resolveKeyPath(keyPath, depth, accumulator, apiKey, ((ConversationCallbacks)this));
    }

    @Override
    public final void updateBounds(RectF outBounds, Matrix matrix, boolean applyStrokeWidth) {
        // Unlike drawWith, each provider's path is added with the matrix applied, so the bounds
        // come out in the caller's coordinates.
        this.path.reset();
        for(int i = 0; i < this.pathGroups.size(); ++i) {
            PathGroup pathGroup = this.pathGroups.get(i);
            for(int ii = 0; ii < pathGroup.items.size(); ++ii) {
                this.path.addPath(pathGroup.items.get(ii).buildPath(), matrix);
            }
        }
        // With exact set to false, computeBounds uses control points, which can overestimate
        // curves but never underestimate them.
        this.path.computeBounds(this.bounds, false);
        float strokeWidth = this.widthAnimation.getFloatValue();
        // Half the width is added on every side because a stroke is centered on its path; width 4
        // grows a 10-wide box to 14.
        this.bounds.set(this.bounds.left - strokeWidth / 2.0f, this.bounds.top - strokeWidth / 2.0f, this.bounds.right + strokeWidth / 2.0f, this.bounds.bottom + strokeWidth / 2.0f);
        outBounds.set(this.bounds);
        // The extra 1-unit margin goes on outBounds only; the bounds field keeps the stroke-only
        // size.
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    @Override
    public void drawWith(Canvas canvas, Matrix parentMatrix, int alpha, ShadowPaintState shadowPaintState) {
        float[] samplePoints = (float[]) DisplayUtils.pointsCache.get();
        samplePoints[0] = 0.0f;
        samplePoints[1] = 0.0f;
        samplePoints[2] = 37394.73f;
        samplePoints[3] = 39575.234f;
        parentMatrix.mapPoints(samplePoints);
        // Skip drawing when the matrix collapses the sample points
        if(samplePoints[0] != samplePoints[2]
                && samplePoints[1] != samplePoints[3]) {
            // Opacity is stored as 0 to 100, so alpha 200 at opacity 50 gives 100 before clamping.
            float opacity = ((Integer)this.opacityAnimation.getValue()).intValue() / 100.0f;
            int alphaInt = (int)(alpha * opacity);

            int clampedAlpha = ColorMath.clampAlpha(alphaInt);

            XfermodePaint xfermodePaint = this.paint;
            xfermodePaint.setAlpha(clampedAlpha);
            xfermodePaint.setStrokeWidth(this.widthAnimation.getFloatValue());
            if(xfermodePaint.getStrokeWidth() <= 0.0f) {
                // Returning here, before canvas.save, leaves the canvas untouched when the width
                // is zero or negative.
                return;
            }
            if(!this.dashPatternAnimations.isEmpty()) {
                for(int i = 0; i < this.dashPatternAnimations.size(); ++i) {
                    float intervalValue = (Float)this.dashPatternAnimations.get(i).getValue();
                    this.dashPatternValues[i] = intervalValue;
                    // Even indices are dash lengths, clamped to at least 1, and odd indices are
                    // gaps, clamped to at least 0.1; [0, 0] becomes [1, 0.1].
                    if(i % 2 == 0) {
                        if(intervalValue < 1.0f) {
                            this.dashPatternValues[i] = 1.0f;
                        }
                    }
                    else if(intervalValue < 0.1f) {
                        this.dashPatternValues[i] = 0.1f;
                    }
                }

                ScalarAnimation phaseAnim = this.dashPatternOffsetAnimation;
                float phase = (phaseAnim == null ? 0.0f : (Float)phaseAnim.getValue());
                // A new DashPathEffect is built on every draw from the refilled array and the
                // current phase.
                xfermodePaint.setPathEffect(new DashPathEffect(this.dashPatternValues, phase));
            }

            StaticValueAnimation colorFilterAnim = this.colorFilterAnimation;
            if(colorFilterAnim != null) {
                xfermodePaint.setColorFilter(((ColorFilter)colorFilterAnim.getValue()));
            }
            FloatAnimation blurAnim = this.blurAnimation;
            if(blurAnim != null) {
                float blurRadius = (Float)blurAnim.getValue();
                // Radius 0 clears the mask filter. A changed nonzero radius reuses the layer's
                // cached filter when that filter was built for the same radius; otherwise a filter
                // with half the radius is built and cached, so radius 8 gives 4.
                if(blurRadius == 0.0f) {
                    xfermodePaint.setMaskFilter(null);
                }
                else if(blurRadius != this.blurMaskFilterRadius) {
                    Layer layer = this.baseLayer;
                    BlurMaskFilter blurMaskFilter;
                    if(layer.cachedBlurRadius == blurRadius) {
                        blurMaskFilter = layer.cachedBlurFilter;
                    }
                    else {
                        blurMaskFilter = layer.cachedBlurFilter = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                        layer.cachedBlurRadius = blurRadius;
                    }
                    xfermodePaint.setMaskFilter(blurMaskFilter);
                }
                // Radius 0 is recorded too: after 5, 0, 5 the final 5 differs from 0, so the
                // filter is set again instead of staying cleared.
                this.blurMaskFilterRadius = blurRadius;
            }
            if(shadowPaintState != null) {
                // The shadow receives the layer opacity scaled to 0 to 255, not the combined alpha
                // passed in.
                shadowPaintState.applyShadow((int)(opacity * 255.0f), xfermodePaint);
            }
            canvas.save();
            // Paths are drawn in their own coordinates under the concatenated matrix, and the
            // restore after the loop undoes it.
            canvas.concat(parentMatrix);
            for(int i1 = 0; i1 < this.pathGroups.size(); ++i1) {
                PathGroup pathGroup = this.pathGroups.get(i1);
                if(pathGroup.listener != null) {
                    this.path.reset();
                    // Items were collected back to front, so walking from the last index rebuilds
                    // the original order.
                    for(int i2 = pathGroup.items.size() - 1; i2 >= 0; --i2) {
                        this.path.addPath(pathGroup.items.get(i2).buildPath());
                    }
                    float startPercentage = ((Float)pathGroup.listener.startProgress
                            .getValue()) / 100.0f;
                    float endPercentage = ((Float)pathGroup.listener.endProgress.getValue()) / 100.0f;
                    // Start and end are percentages and the offset is divided by 360, so an offset
                    // of 90 shifts the window by a quarter of the length.
                    float offsetPercentage = ((Float)pathGroup.listener.offsetProgress
                            .getValue()) / 360.0f;
                    // A window covering nearly everything (start below 1 percent, end above 99
                    // percent) draws the whole path without measuring it.
                    if(startPercentage < 0.01f && endPercentage > 0.99f) {
                        canvas.drawPath(this.path, xfermodePaint);
                    }
                    else {
                        float totalLength;
                        this.pm.setPath(this.path, false);
                        // The lengths of all contours are summed, because getLength covers only
                        // the current contour.
                        for(totalLength = this.pm.getLength(); this.pm.nextContour();) {
                            totalLength += this.pm.getLength();
                        }
                        float offsetLength = totalLength * offsetPercentage;
                        float startLength = totalLength * startPercentage + offsetLength;
                        // End is capped one unit short of a full lap past start. With total 100,
                        // start 0.2, end 1.0 and offset 0.5, start is 70 and end is min(150, 169)
                        // = 150.
                        float endLength = Math.min(totalLength * endPercentage + offsetLength, startLength + totalLength - 1.0f);
                        float currentLength = 0.0f;
                        for(int i3 = pathGroup.items.size() - 1; i3 >= 0; --i3) {
                            this.trimPathPath.set(pathGroup.items.get(i3).buildPath());
                            this.pm.setPath(this.trimPathPath, false);
                            float length = this.pm.getLength();
                            // When the window runs past the total, the overflow (endLength -
                            // totalLength) is drawn from the start of the combined path; a piece
                            // inside it is trimmed, drawn, and skipped past.
                            if(endLength > totalLength) {
                                float correctedEndLength = endLength - totalLength;
                                if(correctedEndLength < currentLength + length && currentLength < correctedEndLength) {
                                    DisplayUtils.trimPath(this.trimPathPath, startLength > totalLength ? (startLength - totalLength) / length : 0.0f, Math.min(correctedEndLength / length, 1.0f), 0.0f);
                                    canvas.drawPath(this.trimPathPath, xfermodePaint);
                                    currentLength += length;
                                    continue;
                                }
                            }
                            // A piece outside the window draws nothing, but currentLength still
                            // advances below.
                            if(currentLength + length < startLength || currentLength > endLength) {
                            }
                            else if(currentLength + length <= endLength && startLength < currentLength) {
                                // A piece lying wholly inside the window is drawn untrimmed.
                                canvas.drawPath(this.trimPathPath, xfermodePaint);
                            }
                            else {
                                // A partly covered piece is trimmed to fractions of its own
                                // length; length 40 at offset 60 with window 70 to 150 trims from
                                // 0.25 to 1.
                                DisplayUtils.trimPath(this.trimPathPath, startLength < currentLength ? 0.0f : (startLength - currentLength) / length, endLength > currentLength + length ? 1.0f : (endLength - currentLength) / length, 0.0f);
                                canvas.drawPath(this.trimPathPath, xfermodePaint);
                            }
                            currentLength += length;
                        }
                    }
                }
                else {
                    // A group without a trim listener strokes all its providers as one path.
                    this.path.reset();
                    for(int i1b = pathGroup.items.size() - 1; i1b >= 0; --i1b) {
                        this.path.addPath(pathGroup.items.get(i1b).buildPath());
                    }
                    canvas.drawPath(this.path, xfermodePaint);
                }
            }
            canvas.restore();
        }
    }

    @Override
    public void onValueSet(DelegatingHolder holder, Object flavor) {
        PointF value = TextRenderDefaults.tempPointA;
        // Integer.valueOf(4) comes from the boxed Integer cache, so == matches only a key that is
        // that same cached instance.
        if(flavor == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(holder);
            return;
        }
        if(flavor == TextRenderDefaults.SCALE_2) {
            this.widthAnimation.setValueCallback(holder);
            return;
        }
        if(flavor == TextRenderDefaults.tintFilter) {
            // The old color filter animation is removed from the layer first, and a null holder
            // just drops the override.
            if(this.colorFilterAnimation != null) {
                this.baseLayer.removeAnimation(this.colorFilterAnimation);
            }
            if(holder == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new StaticValueAnimation(holder, null);
                this.colorFilterAnimation.addUpdateListener(this);
                this.baseLayer.addAnimation(this.colorFilterAnimation);
            }
            return;
        }
        if(flavor == TextRenderDefaults.FONT_SIZE_LARGE) {
            // An existing blur animation only takes the new callback; otherwise a
            // StaticValueAnimation is created, subscribed and registered like the others.
            if(this.blurAnimation != null) {
                this.blurAnimation.setValueCallback(holder);
                return;
            }
            this.blurAnimation = new StaticValueAnimation(holder, null);
            this.blurAnimation.addUpdateListener(this);
            this.baseLayer.addAnimation(this.blurAnimation);
        }
    }
}
