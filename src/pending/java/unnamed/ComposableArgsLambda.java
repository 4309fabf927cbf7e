/*
 * Packs the arguments of one of two composable calls into a two-argument function that is later
 * invoked with a composer and a change value. kind, set by the chosen constructor, picks the call
 * in invoke. The fields are shared between both cases, so label and style hold different types
 * depending on kind. The integer argument is only checked for null; the bits passed on come from
 * the stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableArgsLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final Function0 action;
    public final Object label;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final Object style;
    public final int defaultBits;

    public ComposableArgsLambda(int changed, Function0 action, ComposeModifier modifier, long primaryColor, long secondaryColor, long tertiaryColor, ComposeModifier2 style, int defaultBits) {
        // Kind 0 keeps a ComposeModifier in label and a ComposeModifier2 in style.
        this.kind = 0;
        this.changed = changed;
        this.action = action;
        this.label = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.style = style;
        this.defaultBits = defaultBits;
    }

    public ComposableArgsLambda(long primaryColor, String label, long secondaryColor, long tertiaryColor, Function0 action, OutlineFactory outlineFactory, int changed, int defaultBits) {
        // Kind 1 keeps a text in label and an OutlineFactory in style. invoke casts them back by
        // kind, so the field contents must match kind.
        this.kind = 1;
        this.primaryColor = primaryColor;
        this.label = label;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.action = action;
        this.style = outlineFactory;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposeModifier modifier = (ComposeModifier) this.label;
                ComposeModifier2 style = (ComposeModifier2) this.style;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).getClass();
                // Here defaultBits, with its low bit forced on, is mixed into the change flags,
                // while changed is passed as a plain first argument.
                int mixBits = ComposeHelpers2.mixBits(this.defaultBits | 1);
                AppUtils4.filterButton(this.changed, this.action, modifier, this.primaryColor, this.secondaryColor, this.tertiaryColor, style, composer, mixBits);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.label;
                OutlineFactory outlineFactory = (OutlineFactory) this.style;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).getClass();
                // In kind 1 the roles swap: changed is mixed with its low bit set, and defaultBits
                // is passed through unchanged as the last argument.
                int mixBits = ComposeHelpers2.mixBits(this.changed | 1);
                ChatUiUtilsKt.ShowIconLabel(this.primaryColor, text, this.secondaryColor, this.tertiaryColor, this.action, outlineFactory, composer, mixBits, this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
