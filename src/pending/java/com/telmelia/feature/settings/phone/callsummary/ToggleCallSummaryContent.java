/*
 * Composable content for the call-summary dialog. It wraps the dialog body in ModalDialogContent
 * and passes a dismiss callback bound to the dialog's dismissIfDismissible. The callback stays in
 * a remembered slot until the dialog instance changes.
 */
package com.telmelia.feature.settings.phone.callsummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ConversationUiUtils;
import unnamed.UiHelpers2;

public final class ToggleCallSummaryContent implements Function2 {
    public final ToggleCallSummaryDialog dialog;

    public ToggleCallSummaryContent(ToggleCallSummaryDialog toggleCallSummaryDialog) {
        this.dialog = toggleCallSummaryDialog;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $this$ModalDialog = (Composer) p0;
        int argi = ((Integer) p1).intValue();
        // Here the low bit comes first. The second argument is false only when argi's two low bits
        // equal 2, letting the composer skip this group.
        if (!$this$ModalDialog.shouldExecute(argi & 1, ((argi & 3) == 2) ? false : true)) {
            $this$ModalDialog.skipToGroupEnd();
        } else {
            ToggleCallSummaryDialog toggleCallSummaryDialog = this.dialog;
            boolean changed = $this$ModalDialog.changed(toggleCallSummaryDialog);
            Object it = $this$ModalDialog.rememberedValue();
            // Rebuilt on first composition, when the slot is empty, or when a different dialog
            // instance arrives; otherwise the same method reference is reused.
            if (changed || it == ComposerEmpty.EMPTY) {
                Object value = new ToggleCallSummaryDialog$onCreateView$1$1$1$1(0, toggleCallSummaryDialog, ToggleCallSummaryDialog.class, "dismissIfDismissible", "dismissIfDismissible()V", 0);
                $this$ModalDialog.updateRememberedValue(value);
                it = value;
            }
            // The body is a ToggleCallSummaryDialogBody bound to the same dialog, so it reaches
            // the dialog's view model inside the modal content.
            UiHelpers2.ModalDialogContent((Function0) ((KFunction) it), null, 0L, null, null, false, null, ConversationUiUtils.rememberComposableLambda(736377773, new ToggleCallSummaryDialogBody(toggleCallSummaryDialog), $this$ModalDialog), $this$ModalDialog, 12582912, 126);
        }
        return Unit.INSTANCE;
    }
}
