/*
 * Body of the call-summary modal. It reads the dialog's lazily created CallSummaryToggleViewModel
 * and collects its uiState with lifecycle awareness. It renders the call-summary settings item
 * with toggle and cancel callbacks bound to that view model. Whether the scope instance changed is
 * folded into the change flags, so the body can be skipped when nothing relevant differs.
 */
package com.telmelia.feature.settings.phone.callsummary;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppUtils3;
import unnamed.CallSummaryToggleUiState;
import unnamed.CallSummaryToggleViewModel;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ContentScopeImpl;
import unnamed.ViewModelLazy;

public final class ToggleCallSummaryDialogBody implements Function3 {
    public final ToggleCallSummaryDialog dialog;

    public ToggleCallSummaryDialogBody(ToggleCallSummaryDialog toggleCallSummaryDialog) {
        this.dialog = toggleCallSummaryDialog;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ViewModelLazy viewModel$delegate = this.dialog.viewModel;
        ContentScopeImpl $this$ModalDialogContent = (ContentScopeImpl) p0;
        Composer argi = (Composer) p1;
        int argi2 = ((Integer) p2).intValue();
        // When the bits under mask 6 say nothing about the scope, the composer is asked whether
        // the scope instance changed: 4 means changed, 2 means unchanged.
        if ((argi2 & 6) == 0) {
            argi2 |= argi.changedInstance($this$ModalDialogContent) ? 4 : 2;
        }
        // Mask 19 covers bits 1, 2 and 16, and only the value 18 allows skipping. For example,
        // argi2 16 with an unchanged scope becomes 18, so the second argument is false.
        if (!argi.shouldExecute(argi2 & 1, ((argi2 & 19) == 18) ? false : true)) {
            argi.skipToGroupEnd();
        } else {
            // The lazy delegate creates the view model on first access; later reads return the
            // same instance.
            CallSummaryToggleViewModel value = (CallSummaryToggleViewModel) viewModel$delegate.getValue();
            Composer composer = argi;
            CallSummaryToggleUiState uiState = (CallSummaryToggleUiState) FlowWithLifecycleKt.rememberStateWithLifecycle(value.uiState, composer).getValue();
            CallSummaryToggleViewModel toggleCallSummaryDialog = (CallSummaryToggleViewModel) viewModel$delegate.getValue();
            boolean changed = composer.changed(toggleCallSummaryDialog);
            Object it = composer.rememberedValue();
            // The toggle callback is rebuilt only on first composition or when the view model
            // instance changes.
            if (changed || it == ComposerEmpty.EMPTY) {
                Object value2 = new ToggleCallSummaryDialog$onCreateView$1$1$2$1$1(0, toggleCallSummaryDialog, CallSummaryToggleViewModel.class, "onToggleClick", "onToggleClick()V", 0);
                composer.updateRememberedValue(value2);
                it = value2;
            }
            CallSummaryToggleViewModel toggleCallSummaryDialog2 = (CallSummaryToggleViewModel) viewModel$delegate.getValue();
            boolean changed2 = composer.changed(toggleCallSummaryDialog2);
            Object it2 = composer.rememberedValue();
            // The cancel callback follows the same rule, keyed on the same view model instance.
            if (changed2 || it2 == ComposerEmpty.EMPTY) {
                Object value3 = new ToggleCallSummaryDialog$onCreateView$1$1$2$2$1(0, toggleCallSummaryDialog2, CallSummaryToggleViewModel.class, "onCancelClick", "onCancelClick()V", 0);
                composer.updateRememberedValue(value3);
                it2 = value3;
            }
            // argi2 & 14 passes only the scope's change bits (2, 4, 8) on to the settings item.
            AppUtils3.callSummarySettingsItem($this$ModalDialogContent, uiState, (Function0) ((KFunction) it), (Function0) ((KFunction) it2), null, composer, argi2 & 14);
        }
        return Unit.INSTANCE;
    }
}
