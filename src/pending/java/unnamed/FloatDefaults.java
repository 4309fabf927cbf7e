/*
 * Copies FloatConstants.defaultSpacing into a static float when this class initializes.
 */
package unnamed;

public abstract class FloatDefaults {
    public static final float defaultSpacing = FloatConstants.defaultSpacing;

}
