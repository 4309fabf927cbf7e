/*
 * A three-argument Compose lambda whose kind field picks one of two bodies. Kind 0 shows a caption
 * when the source string is non-empty; otherwise it shows a label with the fallback, if enabled is
 * true and the fallback is non-empty; otherwise it shows nothing. Any other kind builds a
 * ComposeModifier for an OffsetState. It keeps three objects in composer slots (a
 * DispatchingFunction3, an object built from a ContactItemState, and a ScrollDragHandler) so that
 * they are reused across calls.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda32 implements Function3 {
    /**
     * 0 selects the text body; any other value selects the modifier body.
     */
    public final int kind;
    /**
     * A String shown as a caption for kind 0, an OffsetState otherwise.
     */
    public final Object source;
    public final boolean enabled;
    /**
     * A nullable fallback String for kind 0, a SharedEventFlow otherwise.
     */
    public final Object label;

    public ComposeLambda32(Object source, boolean enabled, Object label, int kind) {
        this.kind = kind;
        this.source = source;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int mode = this.kind;
        boolean canScroll = true;
        Object label = this.label;
        boolean enabled = this.enabled;
        Object source = this.source;
        switch (mode) {
            case 0:
                {
                    String text = (String) source;
                    String fallback = (String) label;
                    ModifierFactory modifierFactory = (ModifierFactory) first;
                    Composer composer = (Composer) second;
                    // The third argument must be a non-null Integer, or unboxing throws.
                    int flags = (Integer) third;
                    modifierFactory.getClass();
                    // Both arguments come from flags: its lowest bit, and whether flags & 0x11
                    // differs from 16; for example flags 16 gives 0 and false, flags 17 gives 1
                    // and true.
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                        // Non-empty text takes priority over the fallback, even when enabled is
                        // false.
                        if (text.length() > 0) {
                            composer.f0(-358561489);
                            ConversionUtils.Caption(0, composer, null, text);
                            composer.q(false);
                        } else if (enabled && fallback != null && fallback.length() != 0) {
                            composer.f0(-358439070);
                            ConversionUtils.Label(0, composer, null, fallback);
                            composer.q(false);
                        } else {
                            // This branch keeps the same f0 then q(false) pairing as the other
                            // two, with nothing between them.
                            composer.f0(-358360268);
                            composer.q(false);
                        }
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    OffsetState offsetState = (OffsetState) source;
                    ValueSetter orientationState = offsetState.orientationState;
                    SharedEventFlow interactionSource = (SharedEventFlow) label;
                    ComposeModifier modifier = (ComposeModifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.f0(-2137546592);
                    // rtl is 1 only when the value read through composer.j equals
                    // LayoutDirection.Rtl.
                    int rtl = composer.j(androidx.compose.ui.platform.o.n) == LayoutDirection.Rtl ? 1 : 0;
                    // vertical is false only for a horizontal orientation in a right-to-left
                    // layout; Vertical orientation, or any left-to-right layout, gives true.
                    boolean vertical = (Orientation) ((MutableState2) orientationState).getValue() == Orientation.Vertical || rtl == 0;
                    boolean changed = composer.f(offsetState);
                    Object cachedValue = composer.P();
                    ColorFactory2 empty = ComposerEmpty.empty;
                    // The DispatchingFunction3 is rebuilt when composer.f(offsetState) returns
                    // true or the slot still holds ComposerEmpty.empty.
                    if (changed || cachedValue == empty) {
                        cachedValue = new DispatchingFunction3(offsetState, 21);
                        composer.o0(cachedValue);
                    }
                    ValueSetter maxOffsetState = androidx.compose.runtime.f.p((Function1) cachedValue, composer);
                    Object cached = composer.P();
                    // This slot is filled only when it is empty and is not refreshed when
                    // offsetState changes, so it keeps wrapping the maxOffsetState value from the
                    // call that created it.
                    if (cached == empty) {
                        ContactItemState maxOffsetHolder = new ContactItemState(maxOffsetState, 28);
                        androidx.compose.foundation.gestures.i draggableState = new androidx.compose.foundation.gestures.i(maxOffsetHolder);
                        composer.o0(draggableState);
                        cached = draggableState;
                    }
                    ScrollableController scrollable = (ScrollableController) cached;
                    // The non-short-circuit | makes both composer.f calls run every time, even
                    // when the first returns true.
                    boolean invalidate = composer.f(scrollable) | composer.f(offsetState);
                    Object cachedLambda = composer.P();
                    if (invalidate || cachedLambda == empty) {
                        cachedLambda = new ScrollDragHandler(scrollable, offsetState);
                        composer.o0(cachedLambda);
                    }
                    // The enabled argument is false when enabled is false or maxOffset is exactly
                    // 0; for example maxOffset 0.0f gives false even with enabled true, and
                    // otherwise canScroll (always true here) is passed.
                    ComposeModifier result = androidx.compose.foundation.gestures.t.b((ScrollDragHandler) cachedLambda, (Orientation) ((MutableState2) orientationState).getValue(), !enabled || offsetState.maxOffset.getFloatValue() == 0.0f ? false : canScroll, vertical, interactionSource);
                    composer.q(false);
                    return result;
                }
        }
    }
}
