/*
 * Compose content lambdas that take a scope receiver, a UiComposer and an int of changed flags,
 * with variant choosing what is drawn. Variant 0 places a variant-1 lambda inside
 * HomeComposablesKt.sectionWithTitle. Variant 1 is a menu with a copy-summary item and a
 * copy-full-transcript item. Variant 2 is a remove-avatar menu item, and any other value is a
 * delete-confirmation dialog. Each branch first adds the receiver's change state to the flags,
 * then either emits its content or skips its group, and the two Function0 callbacks become the
 * actions of the items or buttons.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeDialogLambda implements Function3 {
    public final int variant;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public ComposeDialogLambda(Function0 function0, Function0 function02, int i) {
        this.variant = i;
        this.onPrimary = function0;
        this.onSecondary = function02;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Function0 onSecondary = this.onSecondary;
        Function0 onPrimary = this.onPrimary;
        switch (variant) {
            case 0: {
                NoOpMarker sectionWithTitle = (NoOpMarker) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                sectionWithTitle.getClass();
                // If bits 1 and 2 (mask 6) are both clear, the caller gave no change information
                // about the receiver, so the composer is asked: it sets 4 if the receiver changed
                // and 2 if it did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(sectionWithTitle) ? 4 : 2;
                }
                // The content runs unless intValue & 19 equals 18 and the composer agrees to skip.
                // For example, 18 gives 18 & 19 = 18, so the group may be skipped, while 20
                // (receiver changed) gives 16, which is not 18, so the content runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Wraps a variant-1 instance that carries the same two callbacks; the flags
                    // forward the receiver bits (intValue & 14) with 0x6000 added.
                    HomeComposablesKt.sectionWithTitle(sectionWithTitle, null, null, false, ConversationUiUtils.rememberComposableLambda(-1012142259, new ComposeDialogLambda(onPrimary, onSecondary, 1), composer), composer, intValue & 14 | 0x6000, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MenuScope menu = (MenuScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                menu.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(menu) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String copySummary = UiStringHelpers.getStringResource(com.telmelia.R.string.ai_call_summary_copy_summary, composer);
                    Icon icon = Icon.MenuActionCopy;
                    int changed = intValue & 14 | 0x6000;
                    // onPrimary is the action of the copy-summary item and onSecondary that of the
                    // full-transcript item; the two items share the copy icon and the same changed
                    // flags.
                    MenuComposables.MenuItem(menu, copySummary, this.onPrimary, null, icon, null, false, false, false, null, true, false, composer, changed, 6, 1524);
                    MenuComposables.MenuItem(menu, UiStringHelpers.getStringResource(com.telmelia.R.string.ai_call_summary_copy_full_transcript, composer), this.onSecondary, null, icon, null, false, false, false, null, false, false, composer, changed, 0, 2036);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MenuScope menu = (MenuScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                menu.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(menu) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String removeAvatar = UiStringHelpers.getStringResource(com.telmelia.R.string.contact_details_menu_action_remove_avatar, composer);
                    Icon icon = Icon.Delete;
                    // The PairedCallback is kept in the composer's remembered slot and rebuilt
                    // only when one of the callbacks has changed or the slot is still empty, so
                    // MenuItem receives the same instance across recompositions.
                    boolean changedInstance = composer.changed(onPrimary) | composer.changed(onSecondary);
                    Object P = composer.rememberedValue();
                    if (changedInstance || P == ComposerEmpty.INSTANCE) {
                        P = new PairedCallback(onPrimary, onSecondary, 2);
                        composer.updateRememberedValue(P);
                    }
                    MenuComposables.MenuItem(menu, removeAvatar, (Function0) P, null, icon, null, false, false, true, null, false, false, composer, intValue & 14 | 0x6006000, 0, 1908);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                DialogScope dialog = (DialogScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                dialog.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(dialog) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String title = UiStringHelpers.getStringResource(com.telmelia.R.string.task_detail_delete_dialog_title, composer);
                    String message = UiStringHelpers.getStringResource(com.telmelia.R.string.task_detail_delete_dialog_message, composer);
                    String confirm = UiStringHelpers.getStringResource(com.telmelia.R.string.task_detail_delete_dialog_confirm, composer);
                    String cancel = UiStringHelpers.getStringResource(com.telmelia.R.string.task_detail_delete_dialog_cancel, composer);
                    // onPrimary is attached to the confirm button and onSecondary to the cancel
                    // button.
                    DialogComposables.ConfirmDialog(dialog, title, message, confirm, this.onPrimary, cancel, this.onSecondary, null, true, null, 0L, composer, intValue & 14 | 0x6000000, 0, 1856);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
