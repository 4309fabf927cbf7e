/*
 * Draws the delete confirmation buttons inside the dialog's padded content scope. As a
 * three-argument composable lambda it takes the scope, the Composer and the change bits. It
 * observes the dialog view model's state with lifecycle awareness. It passes that state, with
 * remembered references to onDeleteClick and onCancelClick, to
 * ComposableWidgets.DeleteConfirmationDialog.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.delete;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ColorFactory2;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposableWidgets;
import unnamed.ContentScopeImpl;
import unnamed.DeleteScheduledMessageConfirmationViewModel;
import unnamed.DeleteScheduledMessageConfirmationViewState;
import unnamed.ViewModelLazy;

public final class DeleteScheduledMessageButtons implements Function3 {

    public final DeleteScheduledMessageConfirmationDialog dialog;

    public DeleteScheduledMessageButtons(DeleteScheduledMessageConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The view model is reached through the dialog's ViewModelLazy on each getValue call
        // below; this class does not hold it in a field.
        ViewModelLazy viewModel = this.dialog.viewModel;
        ContentScopeImpl paddedContent = (ContentScopeImpl) o;
        Composer $composer = (Composer) o1;
        int $changed = (Integer) o2;
        // The composer is asked only when the caller left paddedContent's bits unset (both 2 and 4
        // clear). The result is 4 if the scope object changed and 2 if not.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(paddedContent) ? 4 : 2;
        }
        // 0x13 keeps bits 1, 2 and 16, and the body may be skipped only when these equal 18. For
        // example, $changed 16 with an unchanged scope gives 16 | 2 = 18. A changed scope gives
        // 20, which masks to 16, so the body runs.
        if ($composer.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
            DeleteScheduledMessageConfirmationViewState viewState = (DeleteScheduledMessageConfirmationViewState) FlowWithLifecycleKt.rememberStateWithLifecycle(
                    ((DeleteScheduledMessageConfirmationViewModel) viewModel.getValue()).state, $composer).getValue();
            DeleteScheduledMessageConfirmationViewModel deleteViewModel = (DeleteScheduledMessageConfirmationViewModel) viewModel.getValue();
            boolean changedInstance = $composer.changedInstance(deleteViewModel);
            Object rememberedValue = $composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            // Each reference is rebuilt only when the view model instance differs from the one
            // last seen, or on first composition while the slot still holds EMPTY.
            if (changedInstance || rememberedValue == empty) {
                DeleteScheduledMessageConfirmationDialog$onCreateView$1$1$2$1$1 onDelete = new DeleteScheduledMessageConfirmationDialog$onCreateView$1$1$2$1$1(0,
                        deleteViewModel, DeleteScheduledMessageConfirmationViewModel.class, "onDeleteClick", "onDeleteClick()V", 0);
                $composer.updateRememberedValue(onDelete);
                rememberedValue = onDelete;
            }
            Function0 onDeleteClick = (Function0) (KFunction) rememberedValue;
            DeleteScheduledMessageConfirmationViewModel cancelViewModel = (DeleteScheduledMessageConfirmationViewModel) viewModel.getValue();
            boolean changedInstance1 = $composer.changedInstance(cancelViewModel);
            Object rememberedValue1 = $composer.rememberedValue();
            if (changedInstance1 || rememberedValue1 == empty) {
                DeleteScheduledMessageConfirmationDialog$onCreateView$1$1$2$2$1 onCancel = new DeleteScheduledMessageConfirmationDialog$onCreateView$1$1$2$2$1(0,
                        cancelViewModel, DeleteScheduledMessageConfirmationViewModel.class, "onCancelClick", "onCancelClick()V", 0);
                $composer.updateRememberedValue(onCancel);
                rememberedValue1 = onCancel;
            }
            // $changed & 0xe forwards only the scope's change bits, as the bits for the widget's
            // first parameter.
            ComposableWidgets.DeleteConfirmationDialog(
                    paddedContent,
                    viewState,
                    onDeleteClick,
                    (Function0) (KFunction) rememberedValue1,
                    null,
                    $composer,
                    $changed & 0xe);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
