/*
 * Describes a shape by four corner treatments, four edge treatments and four corner sizes, and can
 * read them from Android theme attributes. The no-argument constructor gives rounded corners,
 * zero-pixel edges and zero sizes. toBuilder copies the parts into a ShapeAppearanceSet, which
 * withCornerSize edits and builds into a new model. The static factories obtain themed attributes
 * and pass them to parseAttributes, which picks a corner family and an edge treatment for each
 * corner from shared fallbacks.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class CornerShapeModel implements ShapeModelProvider {
    public CornerShapeModel() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topEdge = new PixelSize(0.0f);
        this.rightEdge = new PixelSize(0.0f);
        this.bottomEdge = new PixelSize(0.0f);
        this.leftEdge = new PixelSize(0.0f);
        this.topLeftCornerSize = new ValueAdapter(0);
        this.topRightCornerSize = new ValueAdapter(0);
        this.bottomRightCornerSize = new ValueAdapter(0);
        this.bottomLeftCornerSize = new ValueAdapter(0);
    }

    // Leaves every part unset; the caller fills them in.
    public CornerShapeModel(int unused) {}

    /**
     * isRoundRect dereferences every size and edge, so a model from the int constructor must be
     * filled in before that call.
     */
    public ValueAdapter bottomLeftCornerSize;
    public ComposeHelpers4 bottomLeftCorner;
    public ValueAdapter bottomRightCornerSize;
    public ComposeHelpers4 bottomRightCorner;

    public EdgeTreatment bottomEdge;
    public ValueAdapter topLeftCornerSize;

    public ValueAdapter topRightCornerSize;
    public EdgeTreatment leftEdge;
    public EdgeTreatment rightEdge;
    public ComposeHelpers4 topLeftCorner;
    public ComposeHelpers4 topRightCorner;

    public EdgeTreatment topEdge;

    public final ShapeAppearanceSet toBuilder() {
        ShapeAppearanceSet shapeAppearanceSet = new ShapeAppearanceSet(0);
        shapeAppearanceSet.topLeftCorner = this.topLeftCorner;
        shapeAppearanceSet.topRightCorner = this.topRightCorner;
        shapeAppearanceSet.bottomRightCorner = this.bottomRightCorner;
        shapeAppearanceSet.bottomLeftCorner = this.bottomLeftCorner;
        // Edges are mapped by position: topEdge becomes topLeftEdge, rightEdge topRightEdge,
        // bottomEdge bottomRightEdge and leftEdge bottomLeftEdge. The builder receives the same
        // objects, not copies.
        shapeAppearanceSet.topLeftEdge = this.topEdge;
        shapeAppearanceSet.topRightEdge = this.rightEdge;
        shapeAppearanceSet.bottomRightEdge = this.bottomEdge;
        shapeAppearanceSet.bottomLeftEdge = this.leftEdge;
        shapeAppearanceSet.topLeftCornerCut = this.topLeftCornerSize;
        shapeAppearanceSet.topRightCornerCut = this.topRightCornerSize;
        shapeAppearanceSet.bottomRightCornerCut = this.bottomRightCornerSize;
        shapeAppearanceSet.bottomLeftCornerCut = this.bottomLeftCornerSize;
        return shapeAppearanceSet;
    }

    @Override
    public final CornerShapeModel asSelf() {
        return this;
    }

    @Override
    public final boolean isRoundedRect() {
        return false;
    }

    /**
     * Returns true only when three tests all pass. Each corner size's class must be exactly
     * ValueAdapter, and a subclass fails. Each edge's getSize for bounds must equal topEdge's by
     * exact float comparison. Each corner must be a RoundedCornerTreatment. Example: if topEdge
     * yields 8 and leftEdge yields 4, the result is false whatever the corners are.
     */
    public final boolean isRoundRect(RectF bounds) {
        boolean isRoundedCorners;
        boolean isSameEdge;
        if (bottomLeftCornerSize.getClass().equals(ValueAdapter.class) && topRightCornerSize.getClass().equals(ValueAdapter.class) && topLeftCornerSize.getClass().equals(ValueAdapter.class) && bottomRightCornerSize.getClass().equals(ValueAdapter.class)) {
            isRoundedCorners = true;
        } else {
            isRoundedCorners = false;
        }
        float topEdgeSize = this.topEdge.getSize(bounds);
        if (rightEdge.getSize(bounds) == topEdgeSize && leftEdge.getSize(bounds) == topEdgeSize && bottomEdge.getSize(bounds) == topEdgeSize) {
            isSameEdge = true;
        } else {
            isSameEdge = false;
        }
        if (isRoundedCorners && isSameEdge && (topLeftCorner instanceof RoundedCornerTreatment) && (topRightCorner instanceof RoundedCornerTreatment) && (bottomRightCorner instanceof RoundedCornerTreatment)) {
            return bottomLeftCorner instanceof RoundedCornerTreatment;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Lists only the edge treatments, in the order top, right, bottom, left.
        return "[" + topEdge + ", " + rightEdge + ", " + bottomEdge + ", " + leftEdge + "]";
    }

    @Override
    public final CornerShapeModel withCornerSize(float cornerSize) {
        // This model is not changed; the new size goes into a builder from toBuilder, and build
        // produces the returned model.
        ShapeAppearanceSet builder = toBuilder();
        builder.setAllCornerSizes(cornerSize);
        return builder.build();
    }

    @Override
    public final CornerShapeModel withTransform(int[] transform) {
        // Ignores the transform array and returns this same model.
        return this;
    }

    public static ShapeAppearanceSet createFromStyle(Context context, int style, int overlay) {
        PixelSize defaultEdgeSize = new PixelSize(0.0f);
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, style);
        // An overlay of 0 means none. Otherwise the overlay is applied with force true, so its
        // values replace those already set by style.
        if (overlay != 0) {
            themeWrapper.getTheme().applyStyle(overlay, true);
        }
        return parseAttributes(themeWrapper.obtainStyledAttributes(Styleables.CORNER_ATTRS), defaultEdgeSize);
    }

    public static ShapeAppearanceSet createFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        PixelSize defaultEdgeSize = new PixelSize(0.0f);
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, Styleables.SHAPE_STYLE_ATTRS, defStyleAttr, defStyleRes);
        // Only these two resource ids are needed, so the TypedArray is recycled at once. A missing
        // id reads as 0, and a 0 second id skips applyStyle.
        int materialThemeOverlay = styledAttrs.getResourceId(0, 0);
        int materialShapeTheme = styledAttrs.getResourceId(1, 0);
        styledAttrs.recycle();
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, materialThemeOverlay);
        if (materialShapeTheme != 0) {
            themeWrapper.getTheme().applyStyle(materialShapeTheme, true);
        }
        return parseAttributes(themeWrapper.obtainStyledAttributes(Styleables.CORNER_ATTRS), defaultEdgeSize);
    }

    public static ShapeAppearanceSet parseAttributes(TypedArray attributes, PixelSize defaultEdgeSize) {
        try {
            // Index 0 is the shared corner family and defaults to 0; indices 3, 4, 2 and 1
            // override it for top-left, top-right, bottom-right and bottom-left. Edges follow the
            // same pattern: index 5 is shared and falls back to defaultEdgeSize, and 8, 9, 7 and 6
            // override it. Example: with only indices 0 and 5 set, every corner gets
            // createStrategy of index 0's value and all four edges hold the same object read from
            // index 5.
            int cornerFamily = attributes.getInt(0, 0);
            int cornerFamilyForCorner = attributes.getInt(3, cornerFamily);
            int cornerFamilyForCorner2 = attributes.getInt(4, cornerFamily);
            int cornerFamilyForCorner3 = attributes.getInt(2, cornerFamily);
            int cornerFamilyForCorner4 = attributes.getInt(1, cornerFamily);
            EdgeTreatment edgeTreatment0 = readEdgeTreatment(attributes, 5, defaultEdgeSize);
            EdgeTreatment edgeTreatment1 = readEdgeTreatment(attributes, 8, edgeTreatment0);
            EdgeTreatment edgeTreatment2 = readEdgeTreatment(attributes, 9, edgeTreatment0);
            EdgeTreatment edgeTreatment3 = readEdgeTreatment(attributes, 7, edgeTreatment0);
            EdgeTreatment edgeTreatment4 = readEdgeTreatment(attributes, 6, edgeTreatment0);
            ShapeAppearanceSet builder = new ShapeAppearanceSet();
            builder.topLeftCorner = CommonUtils.createStrategy(cornerFamilyForCorner);
            builder.topLeftEdge = edgeTreatment1;
            builder.topRightCorner = CommonUtils.createStrategy(cornerFamilyForCorner2);
            builder.topRightEdge = edgeTreatment2;
            builder.bottomRightCorner = CommonUtils.createStrategy(cornerFamilyForCorner3);
            builder.bottomRightEdge = edgeTreatment3;
            builder.bottomLeftCorner = CommonUtils.createStrategy(cornerFamilyForCorner4);
            builder.bottomLeftEdge = edgeTreatment4;
            return builder;
        } finally {
            attributes.recycle();
        }
    }

    public static EdgeTreatment readEdgeTreatment(TypedArray attributes, int index, EdgeTreatment defaultValue) {
        // peekValue gives null for an absent attribute. That case, and any type other than
        // dimension or fraction, returns defaultValue.
        TypedValue edgeTypeValue = attributes.peekValue(index);
        if (edgeTypeValue != null) {
            // 5 is a dimension, 6 a fraction
            if (edgeTypeValue.type == 5) {
                // The dimension is converted to whole pixels using the display metrics of the
                // TypedArray's resources.
                return new PixelSize(TypedValue.complexToDimensionPixelSize(edgeTypeValue.data, attributes.getResources().getDisplayMetrics()));
            }
            if (edgeTypeValue.type == 6) {
                // With both bases set to 1, getFraction returns the plain fraction, so 50% becomes
                // 0.5.
                return new RelativeSize(edgeTypeValue.getFraction(1.0f, 1.0f));
            }
        }
        return defaultValue;
    }
}
