/*
 * Captures all the arguments of one call to androidx.compose.material3.b.f so that the call can be
 * run again later as a two-argument function. The constructor stores each argument in a field.
 * invoke takes the composer from its first argument, adjusts both flag words and passes every
 * stored value back in the same order. The composer and the two flag words are inserted after
 * textStyle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableCallWrapper2 implements Function2 {
    public final int $changedFlags;
    public final int $defaultFlags;
    public final ScreenState2 $textStyle;
    public final ColorSchemeValues $colors;
    public final ButtonColors $shape;
    public final float $maxHeight;
    public final float $minHeight;
    public final Function3 $chartRendererProvider;
    public final Function2 $contentWrapper;
    public final TextStyle2 $supportingContent;
    public final TextStyle2 $trailingContent;
    public final TextStyle2 $leadingContent;
    public final androidx.compose.runtime.internal.a $valueContent;
    public final float $value;
    public final TextStyle2 $label;
    public final androidx.compose.runtime.internal.a $content;
    public final ComposeModifier $modifier;

    /**
     * Parameter order here matches the order in which invoke passes values to b.f. The exceptions
     * are the composer and the two flag words, which invoke adds after textStyle.
     */
    public ComposableCallWrapper2(ComposeModifier modifier, androidx.compose.runtime.internal.a content, TextStyle2 label,
                                  float value, androidx.compose.runtime.internal.a valueContent, TextStyle2 leadingContent,
                                  TextStyle2 trailingContent, TextStyle2 supportingContent,
                                  Function2 contentWrapper, Function3 chartRendererProvider,
                                  float minHeight, float maxHeight, ButtonColors shape,
                                  ColorSchemeValues colors, ScreenState2 textStyle, int changedFlags,
                                  int defaultFlags) {
        this.$modifier = modifier;
        this.$content = content;
        this.$label = label;
        this.$value = value;
        this.$valueContent = valueContent;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$supportingContent = supportingContent;
        this.$contentWrapper = contentWrapper;
        this.$chartRendererProvider = chartRendererProvider;
        this.$minHeight = minHeight;
        this.$maxHeight = maxHeight;
        this.$shape = shape;
        this.$colors = colors;
        this.$textStyle = textStyle;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer2 composer;
        composer = (Composer2) p0;
        ((Integer) p1).getClass();
        // The second argument is only checked to be a non-null Integer. The low bit of the stored
        // changed flags is set before mixing, so stored changed flags of 4 become 5 before
        // mixBits. The default flags are mixed without that bit.
        int changedFlags = ComposeHelpers2.mixBits(this.$changedFlags | 1);
        int defaultFlags = ComposeHelpers2.mixBits(this.$defaultFlags);
        androidx.compose.material3.b.f(
                this.$modifier,
                this.$content,
                this.$label,
                this.$value,
                this.$valueContent,
                this.$leadingContent,
                this.$trailingContent,
                this.$supportingContent,
                this.$contentWrapper,
                this.$chartRendererProvider,
                this.$minHeight,
                this.$maxHeight,
                this.$shape,
                this.$colors,
                this.$textStyle,
                composer,
                changedFlags,
                defaultFlags
        );
        // Returns Unit because the Function2 contract expects a return value.
        return Unit.INSTANCE;
    }
}
