/*
 * Composable body for the buttons inside the send-confirmation dialog. It reads the view model's
 * uiState as lifecycle-aware Compose state. It builds two remembered callbacks that refer to the
 * view model's onSendClick and onCancelClick. It then renders ScheduledMessageConfirmDialog in the
 * given content scope with that state and both callbacks. Each callback is rebuilt only when the
 * view model instance changes, so repeated recompositions pass the same function objects down.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.send;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.ColorFactory2;
import unnamed.ComposeComponents;
import unnamed.ComposerEmpty;
import unnamed.Composer;
import unnamed.ContentScopeImpl;
import unnamed.ScheduledMessageConfirmationViewModel;
import unnamed.SendScheduledMessageConfirmationViewState;
import unnamed.ViewModelLazy;

public final class SendConfirmationButtonsContent implements Function3 {
    public final SendScheduledMessageConfirmationDialog dialog;

    public SendConfirmationButtonsContent(SendScheduledMessageConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ViewModelLazy viewModel$delegate = this.dialog.viewModel$delegate;
        ContentScopeImpl scope = (ContentScopeImpl) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the caller gives no change info for scope (bits 1 to 2 are zero), this computes it:
        // 4 if scope changed, 2 if not. For example, changed=0 with the same scope becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Skipping is possible only when changed & 0x13 equals 18. For example, changed=18 may
        // skip, while changed=20 (scope changed) gives 16 and the body runs.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Recomposes this body whenever uiState emits while the lifecycle allows collection.
            SendScheduledMessageConfirmationViewState viewState = (SendScheduledMessageConfirmationViewState) FlowWithLifecycleKt.rememberStateWithLifecycle(((ScheduledMessageConfirmationViewModel) viewModel$delegate.getValue()).uiState, composer).getValue();
            ScheduledMessageConfirmationViewModel sendViewModel = (ScheduledMessageConfirmationViewModel) viewModel$delegate.getValue();
            boolean sendViewModelChanged = composer.changedInstance(sendViewModel);
            Object onSend = composer.getObject();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            // The reference is built on first composition, or when a different view model instance
            // appears, and reused otherwise.
            if (sendViewModelChanged || onSend == empty) {
                SendScheduledMessageConfirmationDialog$onCreateView$1$1$2$1$1 sendReference = new SendScheduledMessageConfirmationDialog$onCreateView$1$1$2$1$1(0,
                        sendViewModel, ScheduledMessageConfirmationViewModel.class, "onSendClick", "onSendClick()V", 0);
                composer.setObject(sendReference);
                onSend = sendReference;
            }
            Function0 onSendClick = (Function0) (KFunction) onSend;
            ScheduledMessageConfirmationViewModel cancelViewModel = (ScheduledMessageConfirmationViewModel) viewModel$delegate.getValue();
            boolean cancelViewModelChanged = composer.changedInstance(cancelViewModel);
            Object onCancel = composer.getObject();
            // Same remember rule as the send callback, using the next remembered slot.
            if (cancelViewModelChanged || onCancel == empty) {
                SendScheduledMessageConfirmationDialog$onCreateView$1$1$2$2$1 cancelReference = new SendScheduledMessageConfirmationDialog$onCreateView$1$1$2$2$1(0,
                        cancelViewModel, ScheduledMessageConfirmationViewModel.class, "onCancelClick", "onCancelClick()V", 0);
                composer.setObject(cancelReference);
                onCancel = cancelReference;
            }
            // Passes the scope's change bits through, so the dialog can skip when scope is
            // unchanged.
            ComposeComponents.ScheduledMessageConfirmDialog(scope, viewState, onSendClick, (Function0) (KFunction) onCancel, null, composer, changed & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
