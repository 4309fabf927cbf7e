/*
 * Composable body that draws a drawer toggle item for the captured state, enabled according to the
 * Enableable2 argument. It records in the flags whether that argument changed and skips when the
 * composer allows. It keeps one remembered click action, rebuilt only when the dismiss callback or
 * the state changes.
 */
package unnamed;

import com.telmelia.feature.drawer.DrawerContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DrawerContentLambda implements Function3 {
    public final DrawerToggleItemState $state;
    public final Function1 $onDismiss;

    public DrawerContentLambda(DrawerToggleItemState drawerToggleItemState, Function1 function1) {
        this.$state = drawerToggleItemState;
        this.$onDismiss = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((Enableable2) obj, (Composer2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Enableable2 extendedColors, Composer2 composer, int i) {
        int i2 = i;
        extendedColors.getClass();
        // When both bits of 6 are clear, the change is probed: with bit 8 clear it uses changed,
        // otherwise changedInstance. It then sets 4 if the argument changed and 2 if not.
        if ((i2 & 6) == 0) {
            i2 |= ((i2 & 8) == 0 ? composer.changed(extendedColors) : composer.changedInstance(extendedColors)) ? 4 : 2;
        }
        // Example: starting from 0 with an unchanged argument gives 2, and 2 & 19 is 2, not 18, so
        // the body still runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            boolean enabled = extendedColors.isEnabled();
            Function1 onDismiss = this.$onDismiss;
            boolean onDismissChanged = composer.changed(onDismiss);
            DrawerToggleItemState state = this.$state;
            boolean invalid = composer.changedInstance(state) | onDismissChanged;
            Object onClick = composer.rememberedValue();
            // Reusing the remembered action keeps the same instance across recompositions;
            // ComposerSlots.EMPTY marks a slot that was never filled.
            if (invalid || onClick == ComposerSlots.EMPTY) {
                onClick = new ForwardingAction3(11, onDismiss, state);
                composer.updateRememberedValue(onClick);
            }
            DrawerContent.DrawerToggleItem(state, enabled, (Function0) onClick, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
