/*
 * Builds a Lottie ellipse path from two animated values, a size and a position, and caches it
 * until either one changes. The constructor registers both animations with the layer and listens
 * to them. Each update clears isPathValid and asks the drawable to redraw, and the next getPath
 * call rebuilds the path. setContents collects the earlier trim-path contents that trim
 * simultaneously, and each rebuilt visible path is passed through them.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent2 implements PathProvider, AnimationListener, ConversationCallbacks {
    public final String name;
    public final com.airbnb.lottie.b lottieDrawable;
    public final PointAnimation sizeAnimation;
    public final KeyframeAnimation positionAnimation;
    public final CircleShape circleShape;
    /**
     * Starts false and is cleared again on every update; getPath sets it, so calls made between
     * updates return the same Path object unchanged.
     */
    public boolean isPathValid;
    public final Path path;
    public final CompoundTrimPath trimPaths;

    public TrimPathContent2(com.airbnb.lottie.b lottieDrawable, AnimationLayer layer, CircleShape circleShape) {
        this.path = new Path();
        // Holds the simultaneous trim contents gathered in setContents; getPath applies them after
        // building the outline.
        this.trimPaths = new CompoundTrimPath(0);
        this.name = circleShape.name;
        this.lottieDrawable = lottieDrawable;
        KeyframeAnimation sizeKeyframes = circleShape.size.createAnimation();
        this.sizeAnimation = ((PointAnimation)sizeKeyframes);
        this.positionAnimation = circleShape.position.createAnimation();
        this.circleShape = circleShape;
        layer.addAnimation(sizeKeyframes);
        layer.addAnimation(this.positionAnimation);
        // Both animations report changes to onValueChanged, which is what marks the cached path
        // stale.
        sizeKeyframes.addUpdateListener(this);
        this.positionAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // Only marks the cache stale and requests a redraw; the path itself is rebuilt lazily in
        // getPath.
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        for(int index = 0; index < ((ArrayList)contentsBefore).size(); ++index) {
            NamedItemsListener content = (NamedItemsListener)((ArrayList)contentsBefore).get(index);
            // Only TrimPathContent items of type SIMULTANEOUSLY are kept, and this object is
            // registered as a listener on each one.
            if(content instanceof TrimPathContent && ((TrimPathContent)content).type == ShapeTrimPath$Type.SIMULTANEOUSLY) {
                CompoundTrimPath compoundTrimPath = this.trimPaths;
                compoundTrimPath.contents.add(((TrimPathContent)content));
                ((TrimPathContent)content).addListener(this);
            }
        }
    }

    @Override
    public Path getPath() {
        if(this.isPathValid) {
            return this.path;
        }
        // The path is reset even when the shape is hidden, so a hidden circle yields an empty path
        // that is still marked valid.
        this.path.reset();
        CircleShape shape = this.circleShape;
        if(!shape.isHidden) {
            PointF size = (PointF)this.sizeAnimation.getValue();
            float halfWidth = size.x / 2.0f;
            float halfHeight = size.y / 2.0f;
            // 0.55228 is the usual control-point ratio for drawing a quarter ellipse with one
            // cubic Bézier curve. For a size of 100 by 60, halfWidth 50 gives controlX about 27.6
            // and halfHeight 30 gives controlY about 16.6.
            float controlX = halfWidth * 0.55228f;
            float controlY = 0.55228f * halfHeight;
            this.path.reset();
            // Both branches start at the top point (0, -halfHeight) and trace four quarter arcs;
            // the reversed branch goes through the left side first and the other through the
            // right, which changes the winding direction.
            if(shape.isReversed) {
                this.path.moveTo(0.0f, -halfHeight);
                this.path.cubicTo(0.0f - controlX, -halfHeight, -halfWidth, 0.0f - controlY, -halfWidth, 0.0f);
                this.path.cubicTo(-halfWidth, controlY + 0.0f, 0.0f - controlX, halfHeight, 0.0f, halfHeight);
                this.path.cubicTo(controlX + 0.0f, halfHeight, halfWidth, controlY + 0.0f, halfWidth, 0.0f);
                this.path.cubicTo(halfWidth, 0.0f - controlY, controlX + 0.0f, -halfHeight, 0.0f, -halfHeight);
            }
            else {
                this.path.moveTo(0.0f, -halfHeight);
                this.path.cubicTo(controlX + 0.0f, -halfHeight, halfWidth, 0.0f - controlY, halfWidth, 0.0f);
                this.path.cubicTo(halfWidth, controlY + 0.0f, controlX + 0.0f, halfHeight, 0.0f, halfHeight);
                this.path.cubicTo(0.0f - controlX, halfHeight, -halfWidth, controlY + 0.0f, -halfWidth, 0.0f);
                this.path.cubicTo(-halfWidth, 0.0f - controlY, 0.0f - controlX, -halfHeight, 0.0f, -halfHeight);
            }

            // The ellipse is built around the origin and then shifted to the animated position.
            PointF position = (PointF)this.positionAnimation.getValue();
            this.path.offset(position.x, position.y);
            this.path.close();
            // Trims are applied after the offset and close, so they act on the final positioned
            // outline.
            this.trimPaths.apply(this.path);
            this.isPathValid = true;
            return this.path;
        }
        this.isPathValid = true;
        return this.path;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        ColorMath.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void addValueCallback(DelegatingHolder callback, Object property) {
        // The property is matched by identity against two TextRenderDefaults keys; any other
        // property is ignored.
        if(property == TextRenderDefaults.tempPointC) {
            this.sizeAnimation.setValueCallback(callback);
            return;
        }
        if(property == TextRenderDefaults.tempPointE) {
            this.positionAnimation.setValueCallback(callback);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }
}
