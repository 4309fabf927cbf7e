/*
 * Builds the delete dialog's bottom sheet as a two-argument composable lambda. It remembers a
 * reference to the dialog's dismissIfDismissible and uses it as the sheet's dismiss callback. The
 * sheet's content is DeleteScheduledMessageButtons, wrapped with rememberComposableLambda.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.delete;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ConversationUiUtils;
import unnamed.UiHelpers2;

public final class DeleteScheduledMessageDialogContent implements Function2 {

    public final DeleteScheduledMessageConfirmationDialog dialog;

    public DeleteScheduledMessageDialogContent(DeleteScheduledMessageConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = (Integer) o1;
        // ($changed & 3) != 2 reports that inputs may have changed. With 2, the composer can jump
        // to skipToGroupEnd.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            DeleteScheduledMessageConfirmationDialog dialog = this.dialog;
            boolean changedInstance = $composer.changedInstance(dialog);
            Object rememberedValue = $composer.rememberedValue();
            // The reference is recreated only for a different dialog instance or on first
            // composition.
            if (changedInstance || rememberedValue == ComposerEmpty.EMPTY) {
                DeleteScheduledMessageConfirmationDialog$onCreateView$1$1$1$1 dismiss = new DeleteScheduledMessageConfirmationDialog$onCreateView$1$1$1$1(0,
                        dialog, DeleteScheduledMessageConfirmationDialog.class, "dismissIfDismissible",
                        "dismissIfDismissible()V", 0);
                $composer.updateRememberedValue(dismiss);
                rememberedValue = dismiss;
            }
            // The content lambda is stored under a fixed key, so recompositions update the same
            // lambda instead of creating a new one.
            UiHelpers2.BottomDialog((Function0) (KFunction) rememberedValue, null, 0L, null, null, false, null,
                    ConversationUiUtils.rememberComposableLambda(-1530161212, new DeleteScheduledMessageButtons(dialog), $composer),
                    $composer, 12582912, 126);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
