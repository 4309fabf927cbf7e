/*
 * Compose content lambda for the edit-snippet fragment. It collects the ViewModel's uiState only
 * while the view lifecycle is at least STARTED, and caches one callback per ViewModel or fragment
 * action in remembered slots. It then hands the state and callbacks to
 * EditSnippetComposables.EditSnippetActions. The remembered slots are read in a fixed order on
 * every composition, so the sequence of these blocks must stay the same.
 */
package com.telmelia.feature.settings.snippet.edit;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.Lifecycle;
import com.telmelia.android.common.compose.FlowWithLifecycleKt;
import com.telmelia.feature.settings.snippet.edit.composable.EditSnippetComposables;

import unnamed.EditSnippetState;
import unnamed.EditSnippetViewModel;

/**
 * Holds the fragment so each composition can read its current ViewModel and view lifecycle.
 */
public final class EditSnippetContentLambda implements Function2 {

    public final EditSnippetFragment fragment;

    public EditSnippetContentLambda(EditSnippetFragment editSnippetFragment) {
        this.fragment = editSnippetFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed equal 2 when the caller reports no change and allows
        // skipping; then shouldExecute can return false and the body is replaced by
        // skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            EditSnippetFragment editSnippetFragment = this.fragment;
            // The current uiState value is the initial value, so the first frame already has real
            // state; collection is tied to the view lifecycle, not the fragment's, and pauses
            // below STARTED.
            EditSnippetState editSnippetState = (EditSnippetState) FlowWithLifecycleKt.rememberStateWithLifecycle(editSnippetFragment.getViewModel().uiState, editSnippetFragment.getViewModel().uiState.getValue(),
                    editSnippetFragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0).getValue();
            EditSnippetViewModel viewModel = editSnippetFragment.getViewModel();
            // Each callback slot is rebuilt when getViewModel returns a different instance than at
            // the last composition, or when the slot is still empty; otherwise the cached object
            // is reused, so EditSnippetActions sees the same callback instance and can skip.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object shareValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || shareValue == empty) {
                // Bound method reference: it calls shareSnippet on this particular ViewModel
                // instance, which is why a new instance must replace it.
                Function0<Job> shareReference = viewModel::shareSnippet;
                composer.updateRememberedValue(shareReference);
                shareValue = shareReference;
            }
            Object shareSnippet = shareValue;
            EditSnippetViewModel viewModel2 = editSnippetFragment.getViewModel();
            boolean viewModel2Changed = composer.changedInstance(viewModel2);
            Object saveValue = composer.rememberedValue();
            if (viewModel2Changed || saveValue == empty) {
                Function0<Job> saveReference = viewModel2::saveSnippet;
                composer.updateRememberedValue(saveReference);
                saveValue = saveReference;
            }
            Object saveSnippet = saveValue;
            EditSnippetViewModel viewModel3 = editSnippetFragment.getViewModel();
            boolean viewModel3Changed = composer.changedInstance(viewModel3);
            Object deleteValue = composer.rememberedValue();
            if (viewModel3Changed || deleteValue == empty) {
                Function0<Job> deleteReference = viewModel3::deleteSnippet;
                composer.updateRememberedValue(deleteReference);
                deleteValue = deleteReference;
            }
            Object deleteSnippet = deleteValue;
            EditSnippetViewModel viewModel4 = editSnippetFragment.getViewModel();
            boolean viewModel4Changed = composer.changedInstance(viewModel4);
            Object nameValue = composer.rememberedValue();
            if (viewModel4Changed || nameValue == empty) {
                // The ViewModel's change handlers are wrapped so they fit Function1, with Unit as
                // the return value.
                Function1<String, Unit> nameReference = name -> { viewModel4.onSnippetNameChanged(name); return Unit.INSTANCE; };
                composer.updateRememberedValue(nameReference);
                nameValue = nameReference;
            }
            Object onSnippetNameChanged = nameValue;
            EditSnippetViewModel viewModel5 = editSnippetFragment.getViewModel();
            boolean viewModel5Changed = composer.changedInstance(viewModel5);
            Object messageValue = composer.rememberedValue();
            if (viewModel5Changed || messageValue == empty) {
                Function1<String, Unit> messageReference = message -> { viewModel5.onSnippetMessageChanged(message); return Unit.INSTANCE; };
                composer.updateRememberedValue(messageReference);
                messageValue = messageReference;
            }
            Object onSnippetMessageChanged = messageValue;
            // Dismissal is keyed on the fragment rather than the ViewModel, since it calls the
            // fragment.
            boolean fragmentChanged = composer.changedInstance(editSnippetFragment);
            Object dismissValue = composer.rememberedValue();
            if (fragmentChanged || dismissValue == empty) {
                // dismissAllowingStateLoss closes the sheet even after the fragment's state has
                // been saved.
                Function0<Unit> dismissReference = () -> { editSnippetFragment.dismissAllowingStateLoss(); return Unit.INSTANCE; };
                composer.updateRememberedValue(dismissReference);
                dismissValue = dismissReference;
            }
            Object dismissAllowingStateLoss = dismissValue;
            EditSnippetViewModel viewModel6 = editSnippetFragment.getViewModel();
            boolean viewModel6Changed = composer.changedInstance(viewModel6);
            Object messageShownValue = composer.rememberedValue();
            if (viewModel6Changed || messageShownValue == empty) {
                // Reports that the current message has been shown; EditSnippetContent calls this
                // after its snackbar.
                Function0<Unit> messageShownReference = () -> { viewModel6.onMessageShown(); return Unit.INSTANCE; };
                composer.updateRememberedValue(messageShownReference);
                messageShownValue = messageShownReference;
            }
            Object onMessageShown = messageShownValue;

            // A null modifier is passed. Flags of 0 make EditSnippetActions work out every change
            // bit from its own changed checks. The modifier slot is forced to "same" there, and on
            // execution it uses Modifier.Companion.
            EditSnippetComposables.EditSnippetActions(
                    editSnippetState,
                    (Function1) onSnippetNameChanged,
                    (Function1) onSnippetMessageChanged,
                    (Function0) shareSnippet,
                    (Function0) saveSnippet,
                    (Function0) deleteSnippet,
                    (Function0) dismissAllowingStateLoss,
                    (Function0) onMessageShown,
                    null,
                    composer,
                    0
            );
        } else {
            // Nothing changed and skipping is allowed, so the whole group keeps its previous
            // output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
