/*
 * Function object that calls one of two composables again with six captured arguments and a new
 * Composer. Kind 0 calls BindingHelper.ItemList and any other kind calls ApiPathBuilder.ItemGrid.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    public final int kind;
    public final ReadOnlyList colors;

    public final Modifier textStyle;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final Function2 content;

    /**
     * kind comes last in the argument list, after the six arguments that are passed on.
     */
    public ScaffoldLambda(ReadOnlyList colors, Modifier textStyle, float paddingStart, float paddingTop, float paddingEnd, Function2 content, int flags, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.textStyle = textStyle;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.content = content;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer;
        int changed;
        int changed1;
        switch (kind) {
            case 0:
                composer = (Composer) param1;
                ((Integer) param2).intValue();
                // The caller's int is ignored. Both branches pass the constant 1 through
                // ComposeHelpers2.mixBits as the changed flags, so the call never depends on the
                // flags the caller supplies.
                changed = 1;
                changed1 = ComposeHelpers2.mixBits(changed);
                BindingHelper.ItemList(colors, textStyle, paddingStart, paddingTop, paddingEnd, content, composer, changed1);
                return Unit.INSTANCE;
            default:
                composer = (Composer) param1;
                ((Integer) param2).intValue();
                changed = 1;
                changed1 = ComposeHelpers2.mixBits(changed);
                ApiPathBuilder.ItemGrid(colors, textStyle, paddingStart, paddingTop, paddingEnd, content, composer, changed1);
                return Unit.INSTANCE;

        }
    }
}
