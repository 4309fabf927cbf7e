/*
 * Captures the ten arguments of a call to com.stripe.android.uicore.text.a.a and repeats that
 * call, with the same values, each time it is invoked with a composer.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final AnnotatedText theme;
    public final long textColor;
    public final TextStyle2 shape;
    public final Modifier2 textStyle;
    public final Map attributes;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final Function1 onValueChange;

    public final Function1 onFocusChanged;
    /**
     * Flags saved from the original call; invoke passes these on instead of the integer it
     * receives.
     */
    public final int changedFlags;

    public TextFieldContentLambda(AnnotatedText theme, long textColor, TextStyle2 shape, Modifier2 textStyle, Map attributes, boolean enabled, int minLines, int maxLines, Function1 onValueChange, Function1 onFocusChanged, int changedFlags) {
        this.theme = theme;
        this.textColor = textColor;
        this.shape = shape;
        this.textStyle = textStyle;
        this.attributes = attributes;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.onValueChange = onValueChange;
        this.onFocusChanged = onFocusChanged;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer2 fails with ClassCastException.
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        // The integer argument is only null-checked. The flags passed on are the saved ones with
        // bit 1 forced on, then run through ComposeHelpers2.mixBits.
        com.stripe.android.uicore.text.a.a(
                this.theme,
                this.textColor,
                this.shape,
                this.textStyle,
                this.attributes,
                this.enabled,
                this.minLines,
                this.maxLines,
                this.onValueChange,
                this.onFocusChanged,
                composer,
                ComposeHelpers2.mixBits(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
