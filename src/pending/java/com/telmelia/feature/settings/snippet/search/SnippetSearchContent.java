package com.telmelia.feature.settings.snippet.search;

import androidx.compose.runtime.Composer;
import com.telmelia.feature.settings.snippet.list.SnippetListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.SnippetListState;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

/**
 * Composable body of the snippet search sheet. It shares SnippetListViewModel and SnippetListState
 * with the list screen.
 */
public final class SnippetSearchContent implements Function2 {
    public final SnippetSearchFragment fragment;

    public SnippetSearchContent(SnippetSearchFragment snippetSearchFragment) {
        this.fragment = snippetSearchFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // When shouldExecute is false, the group is skipped and the earlier output is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SnippetSearchFragment snippetSearchFragment = fragment;
            // The state is read on each run, so every emitted value redraws the sheet.
            SnippetListState state = (SnippetListState) FlowWithLifecycleKt.rememberStateWithLifecycle(snippetSearchFragment.getViewModel().state, composer).getValue();
            // Each callback is remembered and only rebuilt when its receiver changes.
            boolean fragmentChanged = composer.changed(snippetSearchFragment);
            // Six remembered slots follow in fixed order. Adding, removing or reordering one
            // shifts every later slot.
            Object selectSnippet = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (fragmentChanged || selectSnippet == empty) {
                // Arity 1 matches the Function1 cast. selectSnippet takes a Snippet.
                SnippetSearchFragment$onCreateView$1$1$1$1 reference = new SnippetSearchFragment$onCreateView$1$1$1$1(1, snippetSearchFragment,
                        SnippetSearchFragment.class, "selectSnippet",
                        "selectSnippet(Lcom/telmelia/models/communication/Snippet;)V", 0);
                composer.updateRememberedValue(reference);
                selectSnippet = reference;
            }
            Function1 onSelectSnippet = (Function1) (KFunction) selectSnippet;
            // View model callbacks are keyed on the view model, so a new instance rebuilds only
            // those references.
            SnippetListViewModel longClickViewModel = snippetSearchFragment.getViewModel();
            boolean longClickViewModelChanged = composer.changed(longClickViewModel);
            Object longClick = composer.rememberedValue();
            if (longClickViewModelChanged || longClick == empty) {
                SnippetSearchFragment$onCreateView$1$1$2$1 reference = new SnippetSearchFragment$onCreateView$1$1$2$1(1, longClickViewModel,
                        SnippetListViewModel.class, "onSnippetLongClick", "onSnippetLongClick(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(reference);
                longClick = reference;
            }
            Function1 onSnippetLongClick = (Function1) (KFunction) longClick;
            boolean fragmentChangedForAdd = composer.changed(snippetSearchFragment);
            Object addSnippet = composer.rememberedValue();
            if (fragmentChangedForAdd || addSnippet == empty) {
                SnippetSearchFragment$onCreateView$1$1$3$1 reference = new SnippetSearchFragment$onCreateView$1$1$3$1(0, snippetSearchFragment,
                        SnippetSearchFragment.class, "onAddSnippetClick", "onAddSnippetClick()V", 0);
                composer.updateRememberedValue(reference);
                addSnippet = reference;
            }
            Function0 onAddSnippetClick = (Function0) (KFunction) addSnippet;
            SnippetListViewModel sortViewModel = snippetSearchFragment.getViewModel();
            boolean sortViewModelChanged = composer.changed(sortViewModel);
            Object sortOption = composer.rememberedValue();
            if (sortViewModelChanged || sortOption == empty) {
                SnippetSearchFragment$onCreateView$1$1$4$1 reference = new SnippetSearchFragment$onCreateView$1$1$4$1(1, sortViewModel,
                        SnippetListViewModel.class, "onSortOptionClick", "onSortOptionClick(Lcom/telmelia/common/SnippetSortOption;)V", 0);
                composer.updateRememberedValue(reference);
                sortOption = reference;
            }
            Function1 onSortOptionClick = (Function1) (KFunction) sortOption;
            SnippetListViewModel searchViewModel = snippetSearchFragment.getViewModel();
            boolean searchViewModelChanged = composer.changed(searchViewModel);
            Object searchQuery = composer.rememberedValue();
            if (searchViewModelChanged || searchQuery == empty) {
                SnippetSearchFragment$onCreateView$1$1$5$1 reference = new SnippetSearchFragment$onCreateView$1$1$5$1(1, searchViewModel,
                        SnippetListViewModel.class, "onSearchQueryChange", "onSearchQueryChange(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(reference);
                searchQuery = reference;
            }
            Function1 onSearchQueryChange = (Function1) (KFunction) searchQuery;
            // dismiss is bound to the fragment with arity 0 and passed as a Function0.
            boolean fragmentChangedForDismiss = composer.changed(snippetSearchFragment);
            Object dismiss = composer.rememberedValue();
            if (fragmentChangedForDismiss || dismiss == empty) {
                SnippetSearchFragment$onCreateView$1$1$6$1 reference = new SnippetSearchFragment$onCreateView$1$1$6$1(0, snippetSearchFragment,
                        SnippetSearchFragment.class, "dismiss", "dismiss()V", 0);
                composer.updateRememberedValue(reference);
                dismiss = reference;
            }
            // Arguments go in this order: add, dismiss, select, long click, sort, search. That
            // differs from the remember order above.
            AppUtils.ThemedSurface(8, composer, null, state, onAddSnippetClick, (Function0) (KFunction) dismiss, onSelectSnippet, onSnippetLongClick, onSortOptionClick, onSearchQueryChange);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
