/*
 * A Compose lambda of three arguments whose behaviour depends on kind. Kind 0 places a titled
 * section whose content is a new ActionMenuContent. That copy has the same fields and kind 1. Any
 * kind other than 0 draws two dropdown items. The first shows label and runs onClick; the second
 * picks its label from enabled and runs onToggle. Both branches return Unit.INSTANCE.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionMenuContent implements Function3 {
    public final int kind;
    public final String activeLabel;
    public final boolean enabled;
    public final String inactiveLabel;
    public final String label;
    public final Function0 onClick;
    public final Function0 onToggle;

    /**
     * kind is the last parameter, while the fields list it first. Kind 0 only wraps; any other
     * value draws the menu items.
     */
    public ActionMenuContent(String str, Function0 function0, boolean z, String str2, String str3, Function0 function02, int i) {
        this.kind = i;
        this.label = str;
        this.onClick = function0;
        this.enabled = z;
        this.activeLabel = str2;
        this.inactiveLabel = str3;
        this.onToggle = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                NoOpMarker sectionScope = (NoOpMarker) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // When bits 1 and 2 of changed are both clear, the composer is asked about the
                // scope argument. The result sets 4 if it changed or 2 if not; for example, 0
                // becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(sectionScope) ? 4 : 2;
                }
                // The second argument is false only when changed & 19 equals 18, for example when
                // changed is 18 or 50. If shouldExecute returns false, the whole group is skipped.
                if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    // The inner lambda is built with kind 1, so the section body takes the default
                    // branch of this same switch. The flags keep the scope bits (changed & 14) and
                    // add the constant 24576.
                    HomeComposablesKt.sectionWithTitle(sectionScope, null, null, false, ConversationUiUtils.rememberComposableLambda(-252302110, new ActionMenuContent(this.label, this.onClick, this.enabled, this.activeLabel, this.inactiveLabel, this.onToggle, 1), composer), composer, (changed & 14) | 24576, 7);
                }
                return Unit.INSTANCE;
            }
            default: {
                NoOpCallback menuScope = (NoOpCallback) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((6 & changed) == 0) {
                    changed |= composer.changed(menuScope) ? 4 : 2;
                }
                if (!composer.shouldExecute(changed & 1, (19 & changed) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    Icon messageIcon = Icon.MenuActionMessage;
                    // Both menu items pass these same flags: the scope bits from changed plus
                    // 24576.
                    int itemFlags = (changed & 14) | 24576;
                    MenuItems.dropdownMenuItem(menuScope, this.label, this.onClick, null, messageIcon, null, false, false, false, null, false, false, composer, itemFlags, 0, 2036);
                    // enabled chooses between activeLabel and inactiveLabel. Either way the toggle
                    // item keeps the MarkDone icon and the onToggle action.
                    String toggleLabel = this.enabled ? this.activeLabel : this.inactiveLabel;
                    Icon doneIcon = Icon.MarkDone;
                    MenuItems.dropdownMenuItem(menuScope, toggleLabel, this.onToggle, null, doneIcon, null, false, false, false, null, false, false, composer, itemFlags, 0, 2036);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
