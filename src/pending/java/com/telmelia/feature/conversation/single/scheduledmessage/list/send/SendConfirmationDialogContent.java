/*
 * Composable body for the send-confirmation dialog's frame. It remembers a callback bound to the
 * dialog's dismissIfDismissible. It then renders ModalDialogContent with that callback and a
 * remembered lambda that draws SendConfirmationButtonsContent for the same dialog.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.send;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposerEmpty;
import unnamed.ConversationUiUtils;
import unnamed.Composer;
import unnamed.UiHelpers2;

public final class SendConfirmationDialogContent implements Function2 {
    public final SendScheduledMessageConfirmationDialog dialog;

    public SendConfirmationDialogContent(SendScheduledMessageConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj, Object changedValue) {
        Composer composer = (Composer) obj;
        int changed = (Integer) changedValue;
        // The body runs only when something changed or it is forced. For example, changed=2 may
        // skip, while changed=3 runs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SendScheduledMessageConfirmationDialog dialog = this.dialog;
            boolean dialogChanged = composer.changedInstance(dialog);
            Object onDismiss = composer.getObject();
            // the dismiss callback is remembered until the dialog instance changes
            if (dialogChanged || onDismiss == ComposerEmpty.EMPTY) {
                // A method reference, so dismissal goes through dismissIfDismissible on the
                // current dialog instance.
                SendScheduledMessageConfirmationDialog$onCreateView$1$1$1$1 dismissReference = new SendScheduledMessageConfirmationDialog$onCreateView$1$1$1$1(0,
                        dialog, SendScheduledMessageConfirmationDialog.class, "dismissIfDismissible",
                        "dismissIfDismissible()V", 0);
                composer.setObject(dismissReference);
                onDismiss = dismissReference;
            }
            // Besides the dismiss callback and the buttons lambda, which is remembered under its
            // own key, every argument is left as null, zero or false.
            UiHelpers2.ModalDialogContent((Function0) (KFunction) onDismiss, null, 0L, null, null, false, null, ConversationUiUtils.rememberComposableLambda(488104679, new SendConfirmationButtonsContent(dialog), composer), composer, 12582912, 126);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
