/*
 * Renders the share-snippet bottom sheet as a composable body. It collects the view model's UI
 * state while the view lifecycle is at least STARTED and passes it, with three remembered
 * callbacks, to Units.TooltipHost. Each callback is cached in the composer and rebuilt only when
 * the view model or fragment instance it wraps changes, or when nothing is cached yet. This lets
 * recompositions reuse the same function objects.
 */
package com.telmelia.feature.settings.snippet.share;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.Lifecycle;
import com.telmelia.android.common.compose.FlowWithLifecycleKt;

import unnamed.ShareSnippetState;
import unnamed.SnippetShareViewModel;
import unnamed.Units;

public final class ShareSnippetContent implements Function2 {
    public final ShareSnippetFragment fragment;

    public ShareSnippetContent(final ShareSnippetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final ShareSnippetFragment fragment = this.fragment;
        final Composer composer = (Composer) o;
        int i = (Integer) o1;
        // Only bits 0 and 1 of the int argument reach this check. When it returns false, the body
        // is skipped and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Collection is tied to the view lifecycle owner's lifecycle, not the fragment's own,
            // and the flow's current value is passed alongside the flow itself.
            ShareSnippetState shareState = (ShareSnippetState) FlowWithLifecycleKt
                    .rememberStateWithLifecycle(fragment.getViewModel().getUiState(), fragment.getViewModel().getUiState().getValue(),
                    fragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0).getValue();
            SnippetShareViewModel optionViewModel = fragment.getViewModel();
            boolean optionInvalid = composer.changedInstance(optionViewModel);
            // rememberedValue reads cached slots in call order, so the three remember blocks must
            // keep this order on every composition or they would read each other's callbacks.
            Object onOptionClicked = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The Empty marker identifies a slot that was never filled, so the identity comparison
            // catches the first composition even when the view model has not changed.
            if (optionInvalid || onOptionClicked == empty) {
                // The sheet's function classes stand for the view model's onOptionClicked(String),
                // save() and the fragment's dismissAllowingStateLoss().
                ToggleSelectionReference optionReference = new ToggleSelectionReference(optionViewModel);
                composer.updateRememberedValue(optionReference);
                onOptionClicked = optionReference;
            }
            Function1 optionClicked = (Function1) onOptionClicked;
            SnippetShareViewModel saveViewModel = fragment.getViewModel();
            boolean saveInvalid = composer.changedInstance(saveViewModel);
            Object onSave = composer.rememberedValue();
            if (saveInvalid || onSave == empty) {
                SaveReference saveReference = new SaveReference(saveViewModel);
                composer.updateRememberedValue(saveReference);
                onSave = saveReference;
            }
            Function0 save = (Function0) onSave;
            boolean dismissInvalid = composer.changedInstance(fragment);
            Object onDismiss = composer.rememberedValue();
            if (dismissInvalid || onDismiss == empty) {
                DismissReference dismissReference = new DismissReference(fragment);
                composer.updateRememberedValue(dismissReference);
                onDismiss = dismissReference;
            }
            Units.TooltipHost(shareState, optionClicked, save, (Function0) onDismiss, null, composer, 0);
        } else {
            // Skipping keeps the previously emitted sheet and its cached callbacks in place for
            // this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
