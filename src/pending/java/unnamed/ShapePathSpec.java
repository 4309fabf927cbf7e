/*
 * Immutable data for one shape path in a Lottie shape layer: name, index, animatable shape and
 * hidden flag.
 */
package unnamed;

public final class ShapePathSpec implements ShapeContent {
    public final String name;
    public final int index;
    public final AnimatableShapeValue shapePath;
    public final boolean hidden;

    public ShapePathSpec(String str, int i, AnimatableShapeValue shapeValue, boolean z) {
        this.name = str;
        this.index = i;
        this.shapePath = shapeValue;
        this.hidden = z;
    }

    /**
     * Creates a new ShapePathContent per call, passing this spec so the content reads its fields.
     */
    @Override
    public NamedItemsListener toContent(com.airbnb.lottie.b drawable, LottieComposition composition, BaseLayer layer) {
        return new ShapePathContent(drawable, layer, this);
    }

    /**
     * Omits shapePath and hidden.
     */
    @Override
    public final String toString() {
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}
