/*
 * Compose body for the confirmation dialog's content slot. It reads the view model's state with
 * lifecycle awareness, keeps two method references across recompositions (the view model's
 * onActionClick and the dialog's dismissAllowingStateLoss), and passes them with the state to
 * CancelableDialog.
 */
package com.telmelia.feature.settings.contacts.suggestions;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ColorFactory2;
import unnamed.Composer;
import unnamed.ComposeHelpers2;
import unnamed.ComposerEmpty;
import unnamed.ConfirmationState;
import unnamed.ContactSuggestionsConfirmationViewModel;
import unnamed.ContentScopeImpl;
import unnamed.ViewModelLazy;

public final class ToggleDialogActions implements Function3 {
    public final ToggleContactSuggestionsConfirmationDialog dialog;

    public ToggleDialogActions(ToggleContactSuggestionsConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ToggleContactSuggestionsConfirmationDialog toggleContactSuggestionsConfirmationDialog = this.dialog;
        ViewModelLazy viewModelLazy = toggleContactSuggestionsConfirmationDialog.viewModel;
        ContentScopeImpl contentScopeImpl = (ContentScopeImpl) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        contentScopeImpl.getClass();
        // When bits 1–2 of the flags are unset, the scope's own change is folded in: 4 if the
        // composer reports it changed, 2 if not. For example, 0 with an unchanged scope gives i =
        // 2, and (2 & 19) != 18 lets the body run; 16 with an unchanged scope gives 18, so
        // shouldExecute may skip.
        int i = (intValue & 6) == 0 ? intValue | (composer.changedInstance(contentScopeImpl) ? 4 : 2) : intValue;
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
            ConfirmationState confirmationState = (ConfirmationState) FlowWithLifecycleKt.rememberStateWithLifecycle(((ContactSuggestionsConfirmationViewModel) viewModelLazy.getValue()).state, composer).getValue();
            ContactSuggestionsConfirmationViewModel contactSuggestionsConfirmationViewModel = (ContactSuggestionsConfirmationViewModel) viewModelLazy.getValue();
            boolean changed = composer.changed(contactSuggestionsConfirmationViewModel);
            Object rememberedValue = composer.rememberedValue();
            // A new reference is built only when the view model changed or the slot still holds
            // ComposerEmpty.EMPTY; otherwise the cached one is reused. The keyless rememberedValue
            // reads take slots in order, so these two blocks must stay in this order.
            if (changed || rememberedValue == colorFactory2) {
                ToggleContactSuggestionsConfirmationDialog$onCreateView$1$1$2$1$1 toggleContactSuggestionsConfirmationDialog$onCreateView$1$1$2$1$1 = new ToggleContactSuggestionsConfirmationDialog$onCreateView$1$1$2$1$1(0, contactSuggestionsConfirmationViewModel, ContactSuggestionsConfirmationViewModel.class, "onActionClick", "onActionClick()V", 0);
                composer.updateRememberedValue(toggleContactSuggestionsConfirmationDialog$onCreateView$1$1$2$1$1);
                rememberedValue = toggleContactSuggestionsConfirmationDialog$onCreateView$1$1$2$1$1;
            }
            KFunction kFunction = (KFunction) rememberedValue;
            // Keyed on the dialog itself, so the dismiss reference is rebuilt only if the dialog
            // instance changes.
            boolean changed2 = composer.changed(toggleContactSuggestionsConfirmationDialog);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == colorFactory2) {
                ToggleContactSuggestionsConfirmationDialog$onCreateView$1$1$2$2$1 toggleContactSuggestionsConfirmationDialog$onCreateView$1$1$2$2$1 = new ToggleContactSuggestionsConfirmationDialog$onCreateView$1$1$2$2$1(0, toggleContactSuggestionsConfirmationDialog, ToggleContactSuggestionsConfirmationDialog.class, "dismissAllowingStateLoss", "dismissAllowingStateLoss()V", 0);
                composer.updateRememberedValue(toggleContactSuggestionsConfirmationDialog$onCreateView$1$1$2$2$1);
                rememberedValue2 = toggleContactSuggestionsConfirmationDialog$onCreateView$1$1$2$2$1;
            }
            // i & 14 passes on only the scope-related flag bits.
            ComposeHelpers2.CancelableDialog(contentScopeImpl, confirmationState, (Function0) kFunction, (Function0) ((KFunction) rememberedValue2), null, composer, i & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
