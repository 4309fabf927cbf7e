/*
 * Captures every argument of a TextComposable.render call so it can be replayed later as a
 * two-argument composable lambda. invoke casts its flags argument to Integer and then discards it;
 * anything else throws. It then calls render with the stored values and the current Composer,
 * recomputing the changed and default flags from the stored ones on each call.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLayoutInvoker implements Function2 {
    public final CallId callId;
    public final ComposeModifier modifier;
    public final long textColor;
    public final long background;
    public final FontFamilies fontFamily;
    public final long letterSpacing;
    public final TextLayoutLambda2 onTextLayout;
    public final long lineHeight;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final Map<String, Object> inlineContent;
    public final Function1<?, Unit> onValueChange;
    public final TextStyle2 style;
    /**
     * changedFlags and defaultFlags pass through mixBits on every invocation, while extraFlags is
     * passed on unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public TextFieldLayoutInvoker(CallId callId, ComposeModifier modifier, long textColor, long background,
                                  FontFamilies fontFamily, long letterSpacing, TextLayoutLambda2 onTextLayout,
                                  long lineHeight, int maxLines, boolean softWrap, int overflow, int minLines,
                                  Map<String, Object> inlineContent, Function1<?, Unit> onValueChange,
                                  TextStyle2 style, int changedFlags, int defaultFlags, int extraFlags) {
        this.callId = callId;
        this.modifier = modifier;
        this.textColor = textColor;
        this.background = background;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.onTextLayout = onTextLayout;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.onValueChange = onValueChange;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        Composer comp = (Composer) composer;
        // The low bit is forced on before mixing: a stored changedFlags of 6 becomes 7 before
        // mixBits runs.
        int changed = ComposeHelpers2.mixBits(changedFlags | 1);
        int defaults = ComposeHelpers2.mixBits(defaultFlags);
        TextComposable.render(callId, modifier, textColor, background, fontFamily, letterSpacing,
                onTextLayout, lineHeight, maxLines, softWrap, overflow, minLines, inlineContent,
                onValueChange, style, comp, changed, defaults, extraFlags);
        return Unit.INSTANCE;
    }
}
