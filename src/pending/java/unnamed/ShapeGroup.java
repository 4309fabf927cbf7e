/*
 * Holds a named, optionally hidden list of shapes and turns it into drawable content by creating a
 * ShapeGroupContent from the drawable, the layer, this group and the composition.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeContent {
    public final String groupName;
    public final List shapes;
    public final boolean hidden;

    public ShapeGroup(String groupName, List shapes, boolean hidden) {
        this.groupName = groupName;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final NamedItemsListener createContent(com.airbnb.lottie.b drawable, LottieComposition composition, BaseLayer layer) {
        return new ShapeGroupContent(drawable, layer, this, composition);
    }

    @Override
    public final String toString() {
        // Produces text such as ShapeGroup{name='x' Shapes: [...]}, formatting the shapes through
        // an array copy of the list.
        return "ShapeGroup{name='" + groupName + "' Shapes: " + Arrays.toString(shapes.toArray()) + "}";
    }
}
