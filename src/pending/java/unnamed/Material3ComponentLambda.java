/*
 * Captures every argument of one call to androidx.compose.material3.b.c, together with its two
 * flag masks. Each invoke replays that call with the composer it is given. The $-prefixed fields
 * are fixed at construction and are passed back in their original order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Material3ComponentLambda implements Function2 {
    public final Function2 $actions;
    public final androidx.compose.runtime.internal.a $contentLambda;
    public final int $flags;
    public final ScreenState2 $options;
    public final Function3 $sheetContent;
    public final ButtonColors $sheetDragResources;
    public final TextStyle2 $sheetPeekHeight;
    public final HorizontalBiasAlignment2 $sheetShape;
    public final TextStyle2 $sheetSwipeEnabled;
    public final float $sheetTonalElevation;
    public final ColorSchemeValues $snackbarHostState;
    public final ComposeModifier $state;
    public final int $$changed;

    /**
     * The constructor's parameter order differs from the field declaration order; changed goes
     * into $$changed and flags into $flags.
     */
    public Material3ComponentLambda(ComposeModifier state, androidx.compose.runtime.internal.a contentLambda, TextStyle2 sheetPeekHeight, TextStyle2 sheetSwipeEnabled, HorizontalBiasAlignment2 sheetShape, Function2 actions, Function3 sheetContent, float sheetTonalElevation, ButtonColors sheetDragResources, ColorSchemeValues snackbarHostState, ScreenState2 options, int changed, int flags) {
        this.$state = state;
        this.$contentLambda = contentLambda;
        this.$sheetPeekHeight = sheetPeekHeight;
        this.$sheetSwipeEnabled = sheetSwipeEnabled;
        this.$sheetShape = sheetShape;
        this.$actions = actions;
        this.$sheetContent = sheetContent;
        this.$sheetTonalElevation = sheetTonalElevation;
        this.$sheetDragResources = sheetDragResources;
        this.$snackbarHostState = snackbarHostState;
        this.$options = options;
        this.$$changed = changed;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer2) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer2 composer, int i) {
        // $$changed gets its lowest bit set before mixBits, so 6 becomes 7, for example; $flags
        // goes to mixBits unchanged.
        androidx.compose.material3.b.c(this.$state, this.$contentLambda, this.$sheetPeekHeight, this.$sheetSwipeEnabled, this.$sheetShape, this.$actions, this.$sheetContent, this.$sheetTonalElevation, this.$sheetDragResources, this.$snackbarHostState, this.$options, composer, ComposeHelpers2.mixBits(this.$$changed | 1), ComposeHelpers2.mixBits(this.$flags));
    }
}
