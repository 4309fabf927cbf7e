/*
 * Immutable bundle of eleven values, set once in the constructor and read through public final
 * fields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldParams {
    public final ButtonColorSet behavior;
    public final androidx.compose.runtime.internal.a colors;
    public final TextStyle2 drawer;
    public final Modifier2 elevation;
    public final ColorSchemeValues insets;
    public final HorizontalBiasAlignment2 layout;
    public final Function3 leadingSlot;
    public final Function2 background;
    public final float shape;
    public final ScreenState2 content;
    public final TextStyle2 trailingSlot;

    public ScaffoldParams(Modifier2 modifier2, androidx.compose.runtime.internal.a lambda, TextStyle2 textStyle2, TextStyle2 textStyle22, HorizontalBiasAlignment2 horizontalBiasAlignment2, Function2 function2, Function3 function3, float f, ButtonColorSet buttonColorSet, ColorSchemeValues colorSchemeValues, ScreenState2 screenState2) {
        // The Modifier2 goes into elevation, the lambda into colors, the first TextStyle2 into
        // drawer and the second into trailingSlot. The Function2 goes into background, the
        // Function3 into leadingSlot, the float into shape, the ButtonColorSet into behavior, the
        // ColorSchemeValues into insets and the ScreenState2 into content.
        this.elevation = modifier2;
        this.colors = lambda;
        this.drawer = textStyle2;
        this.trailingSlot = textStyle22;
        this.layout = horizontalBiasAlignment2;
        this.background = function2;
        this.leadingSlot = function3;
        this.shape = f;
        this.behavior = buttonColorSet;
        this.insets = colorSchemeValues;
        this.content = screenState2;
    }
}
