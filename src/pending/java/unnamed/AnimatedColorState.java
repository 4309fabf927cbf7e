/*
 * Builds a Compose modifier that draws a border whose color and width follow the enabled and
 * pressed flags and two states read from an interaction source. Color is chosen by priority, width
 * by one interaction state, and while enabled both are animated with the same tween spec; when
 * disabled they are held fixed. The resulting stroke feeds a closure that ModifierChain.composed
 * turns into the returned modifier. Every startGroup must be matched by an endGroup in the same
 * order, or the composer's group structure breaks.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class AnimatedColorState implements Function3 {
    public final boolean enabled;
    public final boolean pressed;
    public final SharedEventFlow interactionSource;
    public final BorderColors colors;
    public final float checkedValue;
    public final float uncheckedValue;

    public AnimatedColorState(boolean enabled, boolean pressed, SharedEventFlow interactionSource, BorderColors colors, float checkedValue, float uncheckedValue) {
        this.enabled = enabled;
        this.pressed = pressed;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.checkedValue = checkedValue;
        this.uncheckedValue = uncheckedValue;
    }

    @Override
    public final Object invoke(Object $this$composed, Object composer, Object $changed) {
        GroupComposer $composer = (GroupComposer) composer;
        $composer.startGroup(1398930845);
        // Both states come from the same call on interactionSource; the first picks the width and
        // the second takes part in the color choice.
        ValueHolder widthInteractionState = androidx.compose.foundation.interaction.a.a(this.interactionSource, $composer, 0);
        $composer.startGroup(998675979);
        ValueHolder colorInteractionState = androidx.compose.foundation.interaction.a.a(this.interactionSource, $composer, 0);

        // Priority runs disabled, then pressed, then the second interaction state, then the plain
        // border color; for example, enabled and not pressed with that state true gives
        // errorColor.
        long targetBorderColor;
        if(!this.enabled) {
            targetBorderColor = this.colors.uncheckedColor;
        } else if(this.pressed) {
            targetBorderColor = this.colors.checkedColor;
        } else if((Boolean) colorInteractionState.getValue()) {
            targetBorderColor = this.colors.errorColor;
        } else {
            targetBorderColor = this.colors.borderColor;
        }

        ValueHolder borderColorState;
        // Each branch opens its own group with a distinct key so the composer can tell which path
        // ran on the previous pass.
        if(this.enabled) {
            $composer.startGroup(318120148);
            borderColorState = androidx.compose.animation.k.a(targetBorderColor, ConversationUiUtils.createTweenSpec(150, 0, null, 6), null, $composer, 48, 12);
            $composer.endGroup(false);
        } else {
            // When disabled the color is stored directly through f.p without animation.
            $composer.startGroup(318223006);
            borderColorState = androidx.compose.runtime.f.p(new ColorUtils(targetBorderColor), $composer);
            $composer.endGroup(false);
        }

        $composer.endGroup(false);
        // True selects checkedValue, otherwise uncheckedValue; this target is used only while
        // enabled.
        float targetBorderWidth;
        if((Boolean) widthInteractionState.getValue()) {
            targetBorderWidth = this.checkedValue;
        } else {
            targetBorderWidth = this.uncheckedValue;
        }

        ValueHolder widthState;
        if(this.enabled) {
            $composer.startGroup(1361082574);
            widthState = androidx.compose.animation.core.b.a(targetBorderWidth, ConversationUiUtils.createTweenSpec(150, 0, null, 6), null, $composer, 48, 12);
            $composer.endGroup(false);
        } else {
            $composer.startGroup(1361186796);
            // When disabled the width is fixed at uncheckedValue whatever the interaction state
            // reports.
            widthState = androidx.compose.runtime.f.p(new DpValue(this.uncheckedValue), $composer);
            $composer.endGroup(false);
        }

        // Combines the current animated width and color into a stroke, passes it through the same
        // f.p call and reads it back at once.
        BorderStroke border = (BorderStroke) androidx.compose.runtime.f.p(new BorderStroke(((DpValue) widthState.getValue()).value, new SolidColorPainter(((ColorUtils) borderColorState.getValue()).value)), $composer).getValue();
        float borderWidth = border.width;
        // The closure receives both the width and the whole stroke, plus the value 3, and is
        // applied on an empty modifier so the border is the only element.
        ParamClosure closure = new ParamClosure(borderWidth, border, 3);
        ComposeModifier modifier = ModifierChain.composed(EmptyModifier.INSTANCE, closure);
        $composer.endGroup(false);
        return modifier;
    }
}
