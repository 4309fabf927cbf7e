/*
 * Immutable bundle of styling values and callbacks for a composable slot: text styles, float
 * dimensions, a modifier, shape and elevation settings, and a two-argument and a three-argument
 * function. Every field is public and final and is set only in the constructor, which stores each
 * argument as given with no checks, so nothing ensures that minHeight stays at or below maxHeight.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotStyle {
    public final SlotTextStyle captionStyle;
    public final float maxHeight;
    public final ButtonColors padding;
    public final float minHeight;
    public final androidx.compose.runtime.internal.a leadingColor;
    public final Function3 contentBuilder;
    public final ComposeModifier leadingContent;
    public final SlotTextStyle overlineStyle;
    public final float spacing;
    public final androidx.compose.runtime.internal.a trailingColor;
    public final Function2 onClick;
    public final ColorSchemeValues shape;
    public final SlotTextStyle subtitleStyle;
    public final ElevationStyle elevation;
    public final SlotTextStyle titleStyle;

    /**
     * The parameter order differs from the field declaration order, so positional callers must
     * follow this list: for example, spacing is fourth and minHeight eleventh.
     */
    public ComposableSlotStyle(ComposeModifier leadingContent, androidx.compose.runtime.internal.a leadingColor, SlotTextStyle titleStyle,
            float spacing, androidx.compose.runtime.internal.a trailingColor, SlotTextStyle subtitleStyle,
            SlotTextStyle captionStyle, SlotTextStyle overlineStyle, Function2 onClick, Function3 contentBuilder,
            float minHeight, float maxHeight, ButtonColors padding, ColorSchemeValues shape,
            ElevationStyle elevation) {
        this.leadingContent = leadingContent;
        this.leadingColor = leadingColor;
        this.titleStyle = titleStyle;
        this.spacing = spacing;
        this.trailingColor = trailingColor;
        this.subtitleStyle = subtitleStyle;
        this.captionStyle = captionStyle;
        this.overlineStyle = overlineStyle;
        this.onClick = onClick;
        this.contentBuilder = contentBuilder;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.padding = padding;
        this.shape = shape;
        this.elevation = elevation;
    }
}
