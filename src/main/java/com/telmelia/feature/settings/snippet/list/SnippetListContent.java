/*
 * Builds the snippet list screen's Compose content. It reads the view-model state, bound to the
 * fragment's view lifecycle, then builds six callbacks that forward to action objects on the
 * fragment or the view model. The state and callbacks go to the shared scaffold. Each callback is
 * cached in the composer's slot table, so the order of the remember blocks must stay the same on
 * every recomposition.
 */
package com.telmelia.feature.settings.snippet.list;

import androidx.compose.runtime.Composer;
import com.telmelia.android.common.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.Lifecycle;
import unnamed.Snippet;
import unnamed.SnippetFilter;
import unnamed.SnippetListComposables;
import unnamed.SnippetListState;

public final class SnippetListContent implements Function2 {
    /**
     * Used for the view-model lookup and as the key for the back, edit and add callbacks, which
     * are rebuilt only when composer.changed reports a different fragment.
     */
    public final SnippetListFragment fragment;

    public SnippetListContent(SnippetListFragment snippetListFragment) {
        this.fragment = snippetListFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The low two bits of changed carry the parameter state. For changed = 2, (2 & 3) != 2 is
        // false and the composer may skip. For changed = 3 it is true, and the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SnippetListFragment snippetListFragment = fragment;
            SnippetListViewModel stateViewModel = snippetListFragment.viewModel.getValue();
            // The flow's current value is passed as the initial value, so the first composition
            // already has a state. Collection is tied to the view lifecycle with STARTED as the
            // threshold.
            SnippetListState state = (SnippetListState) FlowWithLifecycleKt.rememberStateWithLifecycle(stateViewModel.getState(), stateViewModel.getState().getValue(),
                    snippetListFragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0).getValue();
            // Each callback is remembered and only rebuilt when its receiver changes.
            boolean fragmentChanged = composer.changed(snippetListFragment);
            // rememberedValue returns the next slot in call order, so each of the six blocks owns
            // one slot. Moving or dropping a block would hand the later blocks another callback's
            // cached value.
            Object backClick = composer.rememberedValue();
            // The composer returns this sentinel for a slot that has never been written, so on
            // first composition every block builds its callback.
            Object empty = Composer.Companion.getEmpty();
            if (fragmentChanged || backClick == empty) {
                Function0<Unit> reference = () -> {
                    new PopBackStackAction(snippetListFragment).invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                backClick = reference;
            }
            Function0 onBackClick = (Function0) backClick;
            boolean fragmentChangedForEdit = composer.changed(snippetListFragment);
            Object editSnippet = composer.rememberedValue();
            if (fragmentChangedForEdit || editSnippet == empty) {
                Function1<Object, Unit> reference = snippet -> {
                    new OpenSnippetAction(snippetListFragment).invoke((Snippet) snippet);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                editSnippet = reference;
            }
            Function1 onEditSnippet = (Function1) editSnippet;
            // The three view-model callbacks are keyed on the instance returned here. A different
            // instance rebuilds them while the fragment-keyed ones keep their cached lambdas.
            SnippetListViewModel longClickViewModel = snippetListFragment.viewModel.getValue();
            boolean longClickViewModelChanged = composer.changed(longClickViewModel);
            Object longClick = composer.rememberedValue();
            if (longClickViewModelChanged || longClick == empty) {
                Function1<Object, Unit> reference = snippetId -> {
                    // The long-click callback receives the snippet's id as a String, not the
                    // Snippet object the edit callback gets.
                    new ShowSnippetOptionsAction(longClickViewModel).invoke((String) snippetId);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                longClick = reference;
            }
            Function1 onSnippetLongClick = (Function1) longClick;
            boolean fragmentChangedForAdd = composer.changed(snippetListFragment);
            Object addSnippet = composer.rememberedValue();
            if (fragmentChangedForAdd || addSnippet == empty) {
                Function0<Unit> reference = () -> {
                    new NewSnippetAction(snippetListFragment).invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                addSnippet = reference;
            }
            Function0 onAddSnippetClick = (Function0) addSnippet;
            SnippetListViewModel sortViewModel = snippetListFragment.viewModel.getValue();
            boolean sortViewModelChanged = composer.changed(sortViewModel);
            Object sortOption = composer.rememberedValue();
            if (sortViewModelChanged || sortOption == empty) {
                Function1<Object, Unit> reference = filter -> {
                    // The scaffold passes a SnippetFilter. A value of any other type fails at this
                    // cast with a ClassCastException.
                    new SortOrderAction(sortViewModel).invoke((SnippetFilter) filter);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                sortOption = reference;
            }
            Function1 onSortOptionClick = (Function1) sortOption;
            SnippetListViewModel searchViewModel = snippetListFragment.viewModel.getValue();
            boolean searchViewModelChanged = composer.changed(searchViewModel);
            Object searchQuery = composer.rememberedValue();
            if (searchViewModelChanged || searchQuery == empty) {
                Function1<Object, Unit> reference = query -> {
                    new SearchQueryAction(searchViewModel).invoke((String) query);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                searchQuery = reference;
            }
            // Callbacks are positional: back, add, edit, long click, sort, search. Swapping two of
            // the same function type still compiles but sends taps to the wrong action.
            SnippetListComposables.ScaffoldLayout(8, composer, null, state, onBackClick, onAddSnippetClick, onEditSnippet, onSnippetLongClick, onSortOptionClick, (Function1) searchQuery);
        } else {
            // Taken when shouldExecute allows skipping. The previous output for this group is
            // kept, and no state is read and no callbacks are rebuilt.
            composer.skipToGroupEnd();
        }
        // Function2 must return a value, so Unit stands in for a composable with no result.
        return Unit.INSTANCE;
    }
}
