package com.telmelia.feature.settings.snippet.share;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.ShareSnippetState;
import unnamed.ShareSnippetViewModel;
import unnamed.Units;
import unnamed.ViewModelLazy;

/**
 * Sheet content: reads uiState from the view model and passes it, with option, save and dismiss
 * callbacks, to Units.TooltipHost.
 */
public final class ShareSnippetContent implements Function2 {
    public final ShareSnippetFragment fragment;

    public ShareSnippetContent(final ShareSnippetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final ShareSnippetFragment fragment = this.fragment;
        final ViewModelLazy viewModel = fragment.viewModel;
        final Composer composer = (Composer) o;
        int i = (Integer) o1;
        // Only bits 0 and 1 of the int argument reach this check. When it returns false, the body
        // is skipped and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ShareSnippetState shareState = (ShareSnippetState) FlowWithLifecycleKt
                    .rememberStateWithLifecycle(((ShareSnippetViewModel) viewModel.getValue()).uiState, composer).getValue();
            ShareSnippetViewModel optionViewModel = (ShareSnippetViewModel) viewModel.getValue();
            boolean optionInvalid = composer.changedInstance(optionViewModel);
            Object onOptionClicked = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new method reference is built only when the check on the view model is true or the
            // slot holds EMPTY. Otherwise the earlier object is reused, so TooltipHost gets the
            // same callback instance.
            if (optionInvalid || onOptionClicked == empty) {
                // The first constructor argument matches the target's parameter count: 1 for
                // onOptionClicked(String), 0 for save() and dismissAllowingStateLoss().
                ShareSnippetFragment$onCreateView$1$1$1$1 optionReference = new ShareSnippetFragment$onCreateView$1$1$1$1(1,
                        optionViewModel, ShareSnippetViewModel.class, "onOptionClicked", "onOptionClicked(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(optionReference);
                onOptionClicked = optionReference;
            }
            Function1 optionClicked = (Function1) (KFunction) onOptionClicked;
            ShareSnippetViewModel saveViewModel = (ShareSnippetViewModel) viewModel.getValue();
            boolean saveInvalid = composer.changedInstance(saveViewModel);
            Object onSave = composer.rememberedValue();
            if (saveInvalid || onSave == empty) {
                ShareSnippetFragment$onCreateView$1$1$2$1 saveReference = new ShareSnippetFragment$onCreateView$1$1$2$1(0,
                        saveViewModel, ShareSnippetViewModel.class, "save", "save()Lkotlinx/coroutines/Job;", 0);
                composer.updateRememberedValue(saveReference);
                onSave = saveReference;
            }
            Function0 save = (Function0) (KFunction) onSave;
            // This reference is keyed on the fragment, not on the view model.
            boolean dismissInvalid = composer.changedInstance(fragment);
            Object onDismiss = composer.rememberedValue();
            if (dismissInvalid || onDismiss == empty) {
                // Dismissing this way does not fail if the fragment's state has already been
                // saved.
                ShareSnippetFragment$onCreateView$1$1$3$1 dismissReference = new ShareSnippetFragment$onCreateView$1$1$3$1(0,
                        fragment, ShareSnippetFragment.class, "dismissAllowingStateLoss", "dismissAllowingStateLoss()V", 0);
                composer.updateRememberedValue(dismissReference);
                onDismiss = dismissReference;
            }
            Units.TooltipHost(shareState, optionClicked, save, (Function0) (KFunction) onDismiss, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
