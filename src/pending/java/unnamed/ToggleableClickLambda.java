/*
 * Builds a tri-state toggleable modifier during composition. A SharedEventFlow is taken from the
 * composer's remembered value, or created when the composer holds the empty marker. The stored
 * modifier mapper is applied with that flow when present, and a TriStateToggleableElement is
 * chained after it. The element carries the toggle state, the enabled flag, the interactionSource
 * field and onClick.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ToggleableClickLambda implements Function3 {
    public final ValueMapper5 modifier;
    public final boolean enabled;
    public final SemanticsRole interactionSource;
    public final Function0 onClick;
    public final ToggleableState toggleState;

    public ToggleableClickLambda(ValueMapper5 modifier, ToggleableState toggleState, boolean enabled, SemanticsRole interactionSource, Function0 onClick) {
        this.modifier = modifier;
        this.toggleState = toggleState;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeModifier composed;
        ComposeModifier modifier = (ComposeModifier)p1;
        Composer2 composer = (Composer2)p2;
        ((Number)p3).intValue();
        // startGroup must pair with the endGroup below. The result is built before the group
        // closes.
        composer.startGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        // EMPTY marks a missing remembered value, and only in that case is a new flow created.
        if (rememberedValue == ComposerEmpty.EMPTY) {
            rememberedValue = StringBuilderHelper.createSharedFlow(composer);
        }
        SharedEventFlow interactionSourceFlow = (SharedEventFlow)rememberedValue;
        // The same flow goes to both the optional modifier and the element, so both observe the
        // same interactions.
        composed = OptionalModifiers.applyIfPresent(EmptyModifier.INSTANCE, interactionSourceFlow, this.modifier);
        TriStateToggleableElement toggleableElement = new TriStateToggleableElement(this.toggleState, interactionSourceFlow, null, this.enabled, this.interactionSource, this.onClick);
        // The toggleable element is applied after whatever applyIfPresent produced.
        ComposeModifier result = composed.then(toggleableElement);
        composer.endGroup(false);
        return result;
    }
}
