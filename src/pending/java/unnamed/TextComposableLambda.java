/*
 * Function2 that captures text, style values, annotations, a line limit and a click handler. On
 * invoke it passes them, together with the composer, to an external text function.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    public final Map annotations;
    public final long colorValue;
    public final SpanStyleData fontWeight;
    public final TextStyle2 fontStyle;
    public final int maxLines;
    public final Function1 onClick;
    public final int changedBits;
    public final int modifier;
    public final String text;
    public final ComposeModifier textStyle;

    public TextComposableLambda(String text, SpanStyleData fontWeight, Map annotations, long colorValue, TextStyle2 fontStyle, ComposeModifier textStyle, int maxLines, Function1 onClick, int modifier, int changedBits) {
        this.text = text;
        this.fontWeight = fontWeight;
        this.annotations = annotations;
        this.colorValue = colorValue;
        this.fontStyle = fontStyle;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composeModifier, Object composer) {
        // The first argument is the composer, despite its parameter name; the second is an int
        // that is unboxed and otherwise ignored.
        ComposerRef composer2 = (ComposerRef) composeModifier;
        ((Integer) composer).intValue();
        // The stored modifier int gets its lowest bit set before ComposeHelpers2.mixBits turns it
        // into the changed value; changedBits is passed through unchanged.
        int changed = ComposeHelpers2.mixBits(this.modifier | 1);
        com.stripe.android.uicore.text.a.c(this.text, fontWeight, annotations, colorValue, fontStyle, textStyle, maxLines, onClick, composer2, changed, changedBits);
        return Unit.INSTANCE;
    }
}
