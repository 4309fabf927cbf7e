/*
 * Stores the ten values of one DrawerCountRow call. When Compose invokes it with a composer, it
 * calls DrawerCountRow again with exactly those values, so a restart redraws the row as it was
 * last drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts DrawerCountRow with the arguments of its last call. */
public final class DrawerCountRowLambda implements Function2 {
    public final AvatarState avatar;
    public final String fallbackLabel;
    public final Integer unreadCount;
    public final String label;
    public final String drawerMenuItemUiState;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    /**
     * The caller's change bits, reused on every restart.
     */
    public final int changed;

    public DrawerCountRowLambda(AvatarState avatar, String fallbackLabel, Integer unreadCount, String label,
            String drawerMenuItemUiState, boolean enabled, Function0 onClick, Function0 onLongClick, Modifier modifier,
            int changed) {
        this.avatar = avatar;
        this.fallbackLabel = fallbackLabel;
        this.unreadCount = unreadCount;
        this.label = label;
        this.drawerMenuItemUiState = drawerMenuItemUiState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArgument) {
        // The composer is the first argument. The change flags come from the stored value with its
        // lowest bit set, which Compose's restart path uses to force the call instead of skipping
        // it; updateChangedFlags then adjusts them for the restart.
        com.telmelia.feature.drawer.DrawerComposables.DrawerCountRow(avatar, fallbackLabel, unreadCount, label,
                drawerMenuItemUiState, enabled, onClick, onLongClick, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
