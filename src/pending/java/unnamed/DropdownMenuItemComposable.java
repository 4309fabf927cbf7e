/*
 * Captures every argument of a dropdown menu item call so that AppUtils4.dropdownMenuItem can be
 * run again with a given Composer. invoke ignores its integer argument apart from a null check. It
 * reuses the stored values and passes the stored change flags and default mask back in.
 */
package unnamed;

import com.telmelia.designsystem.components.actionmenu.DropdownMenuItemIconPosition;
import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuItemComposable implements Function2 {
    public final NoOpCallback callback;
    /**
     * Flag words and default mask come from the original call and must keep the order of
     * dropdownMenuItem's trailing parameters.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final boolean enabled;
    public final boolean highlighted;
    public final Icon icon;
    public final DropdownMenuItemIconPosition iconPosition;
    public final String label;
    public final ComposeModifier modifier;
    public final Function0 onClick;
    public final DropdownMenuItemNotification notification;
    public final boolean selected;
    public final boolean showBadge;
    public final boolean showDivider;

    public DropdownMenuItemComposable(NoOpCallback callback, String label, Function0 onClick, ComposeModifier modifier, Icon icon, DropdownMenuItemIconPosition iconPosition, boolean enabled, boolean selected, boolean highlighted, DropdownMenuItemNotification notification, boolean showBadge, boolean showDivider, int changed, int changed1, int defaults) {
        this.callback = callback;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.iconPosition = iconPosition;
        this.enabled = enabled;
        this.selected = selected;
        this.highlighted = highlighted;
        this.notification = notification;
        this.showBadge = showBadge;
        this.showDivider = showDivider;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flag word is ORed with 1 before mixBits, so changed 6 becomes mixBits(7);
        // changed1 goes through mixBits as is, and defaults is passed unchanged.
        AppUtils4.dropdownMenuItem(this.callback, this.label, this.onClick, this.modifier, this.icon, this.iconPosition, this.enabled, this.selected, this.highlighted, this.notification, this.showBadge, this.showDivider, composer, ComposeHelpers2.mixBits(this.changed | 1), ComposeHelpers2.mixBits(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
