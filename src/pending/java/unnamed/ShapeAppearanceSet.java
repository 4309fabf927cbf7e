/*
 * A mutable holder for the twelve values of a shape: four corners, four corner sizes and four
 * edges. Callers fill the Object slots through a constructor, direct field writes or
 * setAllCornerSizes. They then call build, which casts each slot to the type ShapeSpec expects and
 * copies the references into a fresh ShapeSpec(0).
 */
package unnamed;

public final class ShapeAppearanceSet {
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;

    /**
     * The defaults are RoundCorner for every corner, PixelSize(0.0f) for every size and
     * ValueAdapter(0) for every edge.
     */
    public ShapeAppearanceSet() {
        this.topLeftCorner = new RoundCorner();
        this.topRightCorner = new RoundCorner();
        this.bottomRightCorner = new RoundCorner();
        this.bottomLeftCorner = new RoundCorner();
        this.topLeftCornerSize = new PixelSize(0.0f);
        this.topRightCornerSize = new PixelSize(0.0f);
        this.bottomRightCornerSize = new PixelSize(0.0f);
        this.bottomLeftCornerSize = new PixelSize(0.0f);
        this.topEdge = new ValueAdapter(0);
        this.rightEdge = new ValueAdapter(0);
        this.bottomEdge = new ValueAdapter(0);
        this.leftEdge = new ValueAdapter(0);
    }

    /**
     * Each slot must hold the cast type or null, or build throws ClassCastException. The
     * references are assigned, not copied, so a later change to a slot object shows in every
     * ShapeSpec built from it.
     */
    public ShapeSpec build() {
        ShapeSpec shapeSpec = new ShapeSpec(0);
        shapeSpec.topLeftCorner = (ComposeHelpers4) topLeftCorner;
        shapeSpec.topRightCorner = (ComposeHelpers4) topRightCorner;
        shapeSpec.bottomRightCorner = (ComposeHelpers4) bottomRightCorner;
        shapeSpec.bottomLeftCorner = (ComposeHelpers4) bottomLeftCorner;
        shapeSpec.topLeftCornerSize = (CornerSizeSpec) topLeftCornerSize;
        shapeSpec.topRightCornerSize = (CornerSizeSpec) topRightCornerSize;
        shapeSpec.bottomRightCornerSize = (CornerSizeSpec) bottomRightCornerSize;
        shapeSpec.bottomLeftCornerSize = (CornerSizeSpec) bottomLeftCornerSize;
        shapeSpec.topEdge = (ValueAdapter) topEdge;
        shapeSpec.rightEdge = (ValueAdapter) rightEdge;
        shapeSpec.bottomEdge = (ValueAdapter) bottomEdge;
        shapeSpec.leftEdge = (ValueAdapter) leftEdge;
        return shapeSpec;
    }

    /**
     * Replaces all four size slots with separate PixelSize objects; for example, 8f gives four
     * PixelSize(8f). The corners and edges stay as they are.
     */
    public void setAllCornerSizes(float cornerSize) {
        this.topLeftCornerSize = new PixelSize(cornerSize);
        this.topRightCornerSize = new PixelSize(cornerSize);
        this.bottomRightCornerSize = new PixelSize(cornerSize);
        this.bottomLeftCornerSize = new PixelSize(cornerSize);
    }

    /**
     * Stores the twelve arguments by position, whatever their parameter names: edgeTop becomes
     * topLeftCornerSize, and cutTopLeft becomes topEdge.
     */
    public ShapeAppearanceSet(ProviderFactory7 cornerTopLeft, Lazy2 cornerTopRight, ProviderFactory2 cornerBottomRight, ContactsStore2 cornerBottomLeft, Provider2 edgeTop, Provider2 edgeRight, ProviderFactory7 edgeBottom, UseCaseFactory edgeLeft, UseCaseFactory cutTopLeft, ProviderFactory12 cutTopRight, ProviderFactory12 cutBottomRight, ProviderFactory7 cutBottomLeft) {
        this.topLeftCorner = cornerTopLeft;
        this.topRightCorner = cornerTopRight;
        this.bottomRightCorner = cornerBottomRight;
        this.bottomLeftCorner = cornerBottomLeft;
        this.topLeftCornerSize = edgeTop;
        this.topRightCornerSize = edgeRight;
        this.bottomRightCornerSize = edgeBottom;
        this.bottomLeftCornerSize = edgeLeft;
        this.topEdge = cutTopLeft;
        this.rightEdge = cutTopRight;
        this.bottomEdge = cutBottomRight;
        this.leftEdge = cutBottomLeft;
    }

    /**
     * Leaves every slot null, so build then copies twelve nulls.
     */
    public ShapeAppearanceSet(int i) {}
}
