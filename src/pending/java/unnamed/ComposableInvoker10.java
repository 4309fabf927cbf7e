/*
 * Keeps every argument of a TextContentBlock call so the call can be run again with a fresh
 * composer. invoke takes the composer as its first argument and an Integer as its second, then
 * calls UiHelpers3.TextContentBlock with the saved values in their original order.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker10 implements Function2 {

    public final CallId scope;

    public final ComposeModifier modifier;

    public final TextStyle2 state;

    public final Function1 onChange;

    public final int flags;

    public final boolean enabled;

    public final int widthPx;

    public final int heightPx;

    public final Map extras;

    /**
     * The two changed-flag words are stored raw and only transformed when invoke runs.
     */
    public final int changedFlags;

    public final int changedFlags2;

    /**
     * Passed through to the call unchanged.
     */
    public final int defaultFlags;

    public ComposableInvoker10(CallId callId, ComposeModifier composeModifier, TextStyle2 textStyle2, Function1 function1, int i, boolean z, int i2, int i3, Map map, int i4, int i5, int i6) {
        this.scope = callId;
        this.modifier = composeModifier;
        this.state = textStyle2;
        this.onChange = function1;
        this.flags = i;
        this.enabled = z;
        this.widthPx = i2;
        this.heightPx = i3;
        this.extras = map;
        this.changedFlags = i4;
        this.changedFlags2 = i5;
        this.defaultFlags = i6;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The arguments must be a ComposerHandle and an Integer, or the casts throw.
        ComposerHandle composer = (ComposerHandle) p1;
        int intValue = ((Integer) p2).intValue();
        // The first changed word is ORed with 1 before ComposeHelpers2.mixBits and the second goes
        // through mixBits as it is; for changedFlags 4, mixBits receives 5.
        UiHelpers3.TextContentBlock(this.scope, this.modifier, this.state, this.onChange, this.flags, this.enabled, this.widthPx, this.heightPx, this.extras, composer, ComposeHelpers2.mixBits(this.changedFlags | 1), ComposeHelpers2.mixBits(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
