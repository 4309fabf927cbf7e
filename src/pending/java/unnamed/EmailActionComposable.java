/*
 * Serves as a three-argument composable lambda, choosing its body by caseIndex. Case 0 renders a
 * titled section whose content is a new instance of this class with caseIndex 1, carrying the same
 * email address and three callbacks. Every other index renders the section's items: an email menu
 * action labelled with the address, then a copy action. Both bodies first settle the change bits
 * of their first argument, then either run or skip their group.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class EmailActionComposable implements Function3 {
    public final int caseIndex;
    public final String emailAddress;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;

    public EmailActionComposable(String str, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.caseIndex = i;
        this.emailAddress = str;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.onTertiaryClick = function03;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0: {
                NoOpMarker section = (NoOpMarker) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // If the bits under mask 6 are still zero, they are filled from composer.changed:
                // 4 when it reports a change and 2 otherwise. For example, a value of 0 with a
                // changed section becomes 4.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(section) ? 4 : 2;
                }
                // When shouldExecute returns false, the else branch calls skipToGroupEnd instead
                // of rendering.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
                    // The content lambda is a new instance of this class with index 1 that reuses
                    // the same address and callbacks. The section's own bits (mask 14) are passed
                    // on, combined with 24576.
                    HomeComposablesKt.sectionWithTitle(section, null, null, false, ConversationUiUtils.rememberComposableLambda(1710505557, new EmailActionComposable(this.emailAddress, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, 1), composer), composer, (iIntValue & 14) | 24576, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                NoOpCallback sectionWithTitle = (NoOpCallback) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // getClass() throws NullPointerException if the section scope is null, before the
                // composer is touched.
                sectionWithTitle.getClass();
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(sectionWithTitle) ? 4 : 2;
                }
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
                    // The label is the email string resource with emailAddress substituted.
                    // onPrimaryClick and onSecondaryClick both go to this menu item.
                    AppHelpers.renderMenuActionItem(sectionWithTitle, UiHelpers6.getFormattedStringResource(com.telmelia.R.string.person_reach_out_menu_action_email_email_address, new Object[]{this.emailAddress}, composer), Icon.MenuActionEmail, this.onPrimaryClick, this.onSecondaryClick, composer, (iIntValue & 14) | 384);
                    // The copy action reuses onPrimaryClick, paired with onTertiaryClick, and
                    // passes on only the scope's bits (mask 14).
                    AppHelpers.addCopyMenuAction(sectionWithTitle, this.onPrimaryClick, this.onTertiaryClick, composer, iIntValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
