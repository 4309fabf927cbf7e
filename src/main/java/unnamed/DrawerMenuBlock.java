/*
 * Captures every argument of one DrawerMenu call, plus the caller's flags, so the call can be run
 * again later. The fields are set once in the constructor and never change, and invoke forwards
 * all of them to DrawerMenu with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts DrawerMenu with the arguments of its last call. */
public final class DrawerMenuBlock implements Function2 {
    /**
     * A rerun through this block draws this captured state, not a newer one.
     */
    public final DrawerState state;
    public final Function0 onTogglePresence;
    public final Function0 onStatusClick;
    public final Function0 onClearStatus;
    public final Function0 onDoNotDisturbClick;
    public final Function0 onTasksClick;
    public final Function0 onSettingsClick;
    public final Function1 onNumberSelected;
    public final Function2 onOrderPreview;
    public final Function2 onOrderConfirmed;
    public final Function0 onInboxesSettingsClick;
    public final Modifier modifier;
    /**
     * The flags of the captured call; invoke sets their low bit before passing them on.
     */
    public final int changed;

    public DrawerMenuBlock(DrawerState state, Function0 onTogglePresence, Function0 onStatusClick,
            Function0 onClearStatus, Function0 onDoNotDisturbClick, Function0 onTasksClick, Function0 onSettingsClick,
            Function1 onNumberSelected, Function2 onOrderPreview, Function2 onOrderConfirmed,
            Function0 onInboxesSettingsClick, Modifier modifier, int changed) {
        this.state = state;
        this.onTogglePresence = onTogglePresence;
        this.onStatusClick = onStatusClick;
        this.onClearStatus = onClearStatus;
        this.onDoNotDisturbClick = onDoNotDisturbClick;
        this.onTasksClick = onTasksClick;
        this.onSettingsClick = onSettingsClick;
        this.onNumberSelected = onNumberSelected;
        this.onOrderPreview = onOrderPreview;
        this.onOrderConfirmed = onOrderConfirmed;
        this.onInboxesSettingsClick = onInboxesSettingsClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArgument) {
        // Or-ing in 1 sets the low flag bit, which Compose reads as a forced run, so DrawerMenu
        // does not skip its body; updateChangedFlags then converts the flags for the rerun.
        com.telmelia.feature.drawer.DrawerComposables.DrawerMenu(state, onTogglePresence, onStatusClick, onClearStatus,
                onDoNotDisturbClick, onTasksClick, onSettingsClick, onNumberSelected, onOrderPreview, onOrderConfirmed,
                onInboxesSettingsClick, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
