/*
 * Captures the arguments of one of two composable calls so they can be replayed as a two-argument
 * Kotlin function taking a composer and an Integer. The constructor used sets kind: the first
 * stores icon-and-text button content, the second a date range input. invoke casts the shared
 * slots back to the types that constructor stored. In both branches the Integer argument is only
 * type-checked and null-checked, and its value is not used.
 */
package unnamed;

import com.telmelia.designsystem.components.button.ButtonSize;
import com.telmelia.designsystem.components.button.IconPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContentLambda2 implements Function2 {
    /**
     * 0 for the button constructor and 1 for the date range constructor; invoke treats every value
     * other than 0 as the date range case.
     */
    public final int kind;
    public final int intValue;
    public final long longValue;
    public final Object subject;
    public final ComposeModifier modifier;
    /**
     * primary, secondary, extra and subject are untyped slots whose meaning depends on kind, for
     * example ButtonSize in primary for kind 0 and the start Long for kind 1.
     */
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    public ButtonContentLambda2(
            long longValue,
            androidx.compose.runtime.internal.a content,
            ComposeModifier modifier,
            ButtonSize buttonSize,
            IconPosition iconPosition,
            Function3 function3,
            int intValue) {
        this.kind = 0;
        this.longValue = longValue;
        this.subject = content;
        this.modifier = modifier;
        this.primary = buttonSize;
        this.secondary = iconPosition;
        this.extra = function3;
        this.intValue = intValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.subject;
                ButtonSize buttonSize = (ButtonSize) this.primary;
                IconPosition iconPosition = (IconPosition) this.secondary;
                Function3 function3 = (Function3) this.extra;
                Composer2 composer2 = (Composer2) obj;
                ((Integer) obj2).getClass();
                // OR-ing in 1 sets the lowest bit before mixing, so an intValue of 6 is passed on
                // as 7 and 7 stays 7.
                ComposableWidgets.IconTextButtonContent(
                        this.longValue,
                        content,
                        this.modifier,
                        buttonSize,
                        iconPosition,
                        function3,
                        composer2,
                        ComposeHelpers2.mixBits(this.intValue | 1));
                return unit;
            default:
                ((Integer) obj2).getClass();
                TypedDelegate2 typedDelegate2 = (TypedDelegate2) this.subject;
                // This branch passes a fixed constant to mixBits instead of a stored value, and
                // hands over intValue as the third argument.
                typedDelegate2
                        .DateRangeInput(
                                (Long) this.primary,
                                (Long) this.secondary,
                                this.intValue,
                                (DateFormatter) this.extra,
                                this.modifier,
                                this.longValue,
                                (Composer2) obj,
                                ComposeHelpers2.mixBits(1597441));
                return unit;
        }
    }

    public ButtonContentLambda2(
            TypedDelegate2 typedDelegate2,
            Long start,
            Long end,
            int intValue,
            DateFormatter dateFormatter,
            ComposeModifier modifier,
            long longValue,
            int flags) {
        this.kind = 1;
        this.subject = typedDelegate2;
        this.primary = start;
        this.secondary = end;
        this.intValue = intValue;
        this.extra = dateFormatter;
        this.modifier = modifier;
        this.longValue = longValue;
    }
}
