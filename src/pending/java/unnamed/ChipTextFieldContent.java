/*
 * Captures every argument of one call to com.dokar.chiptextfield.d.b, so the call can be made
 * again later with a fresh composer. invoke takes the composer as its first argument and ignores
 * the second. It passes the two stored flag masks through ComposeHelpers2.mixBits, repeats the
 * call with the same state, callbacks, styles and modifier, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChipTextFieldContent implements Function2 {
    public final ChipFieldState state;
    public final ComposeModifier2 chips;
    public final ObservableStringHolder style;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 onChipsClick;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final Function0 onFocus;
    public final Function0 onBlur;
    public final TextStyle2 textStyle;
    public final AnimatedTrackStyle trackStyle;
    public final Function3 content;
    public final androidx.compose.runtime.internal.a innerContent;
    public final ComposeModifier modifier;
    /**
     * Flag mask kept from the captured call; invoke sets bit 0 on it before passing it on.
     */
    public final int changed;
    /**
     * Second flag mask from the captured call; it is passed through mixBits without change to its
     * bits.
     */
    public final int defaults;

    public ChipTextFieldContent(ChipFieldState state, ComposeModifier2 chips, ObservableStringHolder style, boolean enabled,
            boolean readOnly, Function0 onChipsClick, Function0 onClick, Function1 onValueChange, Function0 onFocus,
            Function0 onBlur, TextStyle2 textStyle, AnimatedTrackStyle trackStyle, Function3 content,
            androidx.compose.runtime.internal.a innerContent, ComposeModifier modifier, int changed, int defaults) {
        this.state = state;
        this.chips = chips;
        this.style = style;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onChipsClick = onChipsClick;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.textStyle = textStyle;
        this.trackStyle = trackStyle;
        this.content = content;
        this.innerContent = innerContent;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Function2 shape is (composer, int). Only the composer is used, and the int argument
        // is ignored.
        ComposeContext composer = (ComposeContext) obj;
        // OR-ing with 1 sets the lowest bit of the changed mask on every repeated call; for
        // example, a captured mask of 0b100 goes into mixBits as 0b101.
        int changedFlags = ComposeHelpers2.mixBits(this.changed | 1);
        int defaultFlags = ComposeHelpers2.mixBits(this.defaults);
        com.dokar.chiptextfield.d.b(this.state, this.chips, this.style, this.enabled, this.readOnly, this.onChipsClick,
                this.onClick, this.onValueChange, this.onFocus, this.onBlur, this.textStyle, this.trackStyle, this.content,
                this.innerContent, this.modifier, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
