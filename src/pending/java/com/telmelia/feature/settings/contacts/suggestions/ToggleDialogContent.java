/*
 * Compose body of the confirmation dialog. It remembers a dismissIfDismissible reference for the
 * modal's dismiss action and hosts ToggleDialogActions as the modal's content.
 */
package com.telmelia.feature.settings.contacts.suggestions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ColorFactory2;
import unnamed.ComposerEmpty;
import unnamed.Composer;
import unnamed.ConversationUiUtils;
import unnamed.UiHelpers2;

public final class ToggleDialogContent implements Function2 {
    public final ToggleContactSuggestionsConfirmationDialog dialog;

    public ToggleDialogContent(ToggleContactSuggestionsConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        // With flags 2, (2 & 3) == 2 gives false, so shouldExecute may skip to the group end; with
        // 0 or 3 the body runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ToggleContactSuggestionsConfirmationDialog toggleContactSuggestionsConfirmationDialog = this.dialog;
            boolean changed = composer.changed(toggleContactSuggestionsConfirmationDialog);
            Object rememberedValue = composer.rememberedValue();
            ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
            // The reference is rebuilt only when the dialog changed or the slot is still
            // ComposerEmpty.EMPTY, so recompositions keep the same callback instance.
            if (changed || rememberedValue == colorFactory2) {
                ToggleContactSuggestionsConfirmationDialog$onCreateView$1$1$1$1 toggleContactSuggestionsConfirmationDialog$onCreateView$1$1$1$1 = new ToggleContactSuggestionsConfirmationDialog$onCreateView$1$1$1$1(0, toggleContactSuggestionsConfirmationDialog, ToggleContactSuggestionsConfirmationDialog.class, "dismissIfDismissible", "dismissIfDismissible()V", 0);
                composer.updateRememberedValue(toggleContactSuggestionsConfirmationDialog$onCreateView$1$1$1$1);
                rememberedValue = toggleContactSuggestionsConfirmationDialog$onCreateView$1$1$1$1;
            }
            KFunction kFunction = (KFunction) rememberedValue;
            // rememberComposableLambda keeps the actions body under a fixed key, so a new lambda
            // instance is not created on each recomposition.
            UiHelpers2.ModalDialogContent((Function0) kFunction, null, 0L, null, null, false, null, ConversationUiUtils.rememberComposableLambda(20054949, new ToggleDialogActions(toggleContactSuggestionsConfirmationDialog), composer), composer, 12582912, 126);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
