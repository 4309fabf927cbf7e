/*
 * Holds one shared PaddingValuesImpl, built once at class load by insetsOfDefaults.
 */
package unnamed;

public abstract class SpacingDefaults {
    public static final PaddingValuesImpl DEFAULT_SPACING;

    static {
        ComposeModifier modifier = LabelComposables.shortPadding;
        DEFAULT_SPACING = ComposeHelpers.insetsOfDefaults(4.0f, 0.0f, 4.0f, 0.0f, 10);
    }
}
