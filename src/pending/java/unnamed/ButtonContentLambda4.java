/*
 * Stored call that re-runs CheckboxHelper.render with the arguments captured at construction, once
 * a Composer arrives as the first invoke argument. The constructor and render take their
 * parameters in the same order, while the fields are declared in a different one. A new argument
 * therefore has to go in the same position in the constructor and in the render call. The second
 * invoke argument is ignored, and the call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda4 implements Function2 {

    public final boolean isEnabled;
    public final BorderStroke state;
    public final int changedFlags;
    public final Function0 onClick;
    public final ComposeModifier modifier;
    public final long backgroundColor;
    public final ScrollPositionState shape;
    public final ButtonColors colors;
    public final OutlineFactory typography;
    public final androidx.compose.runtime.internal.a content;
    public final long contentColor;
    public final float elevation;
    public final int flags;

    public ButtonContentLambda4(boolean isEnabled, Function0 onClick, ComposeModifier modifier, long backgroundColor, ScrollPositionState shape,
 ButtonColors colors, OutlineFactory typography, long contentColor, float elevation, BorderStroke state, androidx.compose.runtime.internal.a content,
 int flags, int changedFlags) {
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.state = state;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is set on the captured flags before they pass through ComposeHelpers2.mixBits,
        // whereas changedFlags reaches render unchanged.
        int updatedFlags = ComposeHelpers2.mixBits(flags | 1);

        CheckboxHelper.render(isEnabled, onClick, modifier, backgroundColor, shape, colors, typography, contentColor, elevation, state, content, composer, updatedFlags, changedFlags);
        return Unit.INSTANCE;
    }
}
