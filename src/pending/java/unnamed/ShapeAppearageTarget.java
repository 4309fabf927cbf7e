/*
 * Lets an object receive a ShapeAppearanceModel through one setter.
 */
package unnamed;

public interface ShapeAppearageTarget {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
