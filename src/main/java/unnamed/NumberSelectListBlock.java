/*
 * Holds the six arguments of one NumberSelectList call and replays them whenever it is invoked
 * with a composer, so the list can be recomposed on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts the drawer's NumberSelectList with the arguments of its last call. */
public final class NumberSelectListBlock implements Function2 {
    public final PhoneNumberListSection state;
    public final Function1 onNumberSelected;
    public final Function2 onNumberReordered;
    public final Function2 onNumberRemove;
    public final Modifier modifier;
    /**
     * changed is kept exactly as it was passed; invoke adjusts a copy on each call and never
     * stores the result.
     */
    public final int changed;

    public NumberSelectListBlock(PhoneNumberListSection state, Function1 onNumberSelected, Function2 onNumberReordered,
            Function2 onNumberRemove, Modifier modifier, int changed) {
        this.state = state;
        this.onNumberSelected = onNumberSelected;
        this.onNumberReordered = onNumberReordered;
        this.onNumberRemove = onNumberRemove;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The second argument is ignored. The stored flags get their lowest bit set and then go
     * through updateChangedFlags, in the same way NotificationPermissionPrompt restarts itself.
     */
    @Override
    public Object invoke(Object composer, Object changedArgument) {
        com.telmelia.feature.drawer.DrawerComposables.NumberSelectList(state, onNumberSelected, onNumberReordered,
                onNumberRemove, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
