/*
 * Keeps every argument of an appliedFilterChip call, including an icon, label, click and
 * long-click handlers and three colors stored as longs, so the chip can be composed again. invoke
 * takes the composer and calls UiHelpers5.appliedFilterChip with the saved values.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonLambda implements Function2 {

    public final Icon icon;

    public final String label;

    public final Function0 onClick;

    public final ComposeModifier modifier;

    public final Function0 onLongClick;

    /**
     * The three colors are kept as the long values passed in; no conversion happens here.
     */
    public final long containerColor;

    public final long contentColor;

    public final long disabledColor;

    public final int flags;

    public final int changedFlags;

    public IconButtonLambda(Icon icon, String str, Function0 function0, ComposeModifier composeModifier, Function0 function02, long j, long j2, long j3, int i, int i2) {
        this.icon = icon;
        this.label = str;
        this.onClick = function0;
        this.modifier = composeModifier;
        this.onLongClick = function02;
        this.containerColor = j;
        this.contentColor = j2;
        this.disabledColor = j3;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The arguments must be a ComposerHandle and an Integer, or the casts throw.
        ComposerHandle composer = (ComposerHandle) p1;
        int intValue = ((Integer) p2).intValue();
        // flags is ORed with 1 before mixing, while changedFlags goes through unchanged; flags 6
        // becomes mixBits(7).
        UiHelpers5.appliedFilterChip(this.icon, this.label, this.onClick, this.modifier, this.onLongClick, this.containerColor, this.contentColor, this.disabledColor, composer, ComposeHelpers2.mixBits(this.flags | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
