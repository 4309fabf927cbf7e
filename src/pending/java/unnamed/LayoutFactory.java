/*
 * Declares one step that measures an AnimationValue into a BoundsMapper.
 */
package unnamed;

public interface LayoutFactory {
    BoundsMapper measure(AnimationValue animationValue);
}
