/*
 * Builds the snippet search sheet's Compose content from the same list state and scaffold as the
 * list screen. It reads the view-model state bound to the sheet's view lifecycle and builds six
 * callbacks, each cached in its own composer slot. Fragment-keyed callbacks forward to the sheet,
 * and the rest forward to the view model. The slot order is positional, so blocks must not be
 * reordered between compositions.
 */
package com.telmelia.feature.settings.snippet.search;

import androidx.compose.runtime.Composer;
import com.telmelia.feature.settings.snippet.list.SnippetListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.Lifecycle;
import unnamed.Snippet;
import unnamed.SnippetFilter;
import unnamed.SnippetListComposables;

import unnamed.SnippetListState;

import com.telmelia.android.common.compose.FlowWithLifecycleKt;

public final class SnippetSearchContent implements Function2 {
    /**
     * Supplies the view model through getViewModel and is the key for the select, add and dismiss
     * callbacks.
     */
    public final SnippetSearchFragment fragment;

    public SnippetSearchContent(SnippetSearchFragment snippetSearchFragment) {
        this.fragment = snippetSearchFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Parameter state sits in the low two bits of changed. A value of 2 lets the composer
        // skip, while 3 or 1 forces the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SnippetSearchFragment snippetSearchFragment = fragment;
            // getViewModel is called twice here, once for the flow and once for its current value,
            // which seeds the first composition. Collection stops below STARTED on the sheet's
            // view lifecycle.
            SnippetListState state = (SnippetListState) FlowWithLifecycleKt.rememberStateWithLifecycle(snippetSearchFragment.getViewModel().getState(), snippetSearchFragment.getViewModel().getState().getValue(),
                    snippetSearchFragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0).getValue();
            // Each callback is remembered and only rebuilt when its receiver changes.
            boolean fragmentChanged = composer.changed(snippetSearchFragment);
            // Each rememberedValue call reads the next slot, so this first block always owns slot
            // one. Adding a block before it would shift every cached callback.
            Object selectSnippet = composer.rememberedValue();
            // Returned for a slot never written, which forces every block to build its callback on
            // first composition.
            Object empty = Composer.Companion.getEmpty();
            if (fragmentChanged || selectSnippet == empty) {
                Function1<Object, Unit> reference = snippet -> {
                    new SelectSnippetFunction(snippetSearchFragment).invoke((Snippet) snippet);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                selectSnippet = reference;
            }
            Function1 onSelectSnippet = (Function1) selectSnippet;
            // A different view-model instance rebuilds the long-click, sort and search callbacks,
            // while the fragment-keyed ones stay cached.
            SnippetListViewModel longClickViewModel = snippetSearchFragment.getViewModel();
            boolean longClickViewModelChanged = composer.changed(longClickViewModel);
            Object longClick = composer.rememberedValue();
            if (longClickViewModelChanged || longClick == empty) {
                Function1<Object, Unit> reference = snippetId -> {
                    // The long-click callback receives the snippet id as a String, while select
                    // receives the full Snippet.
                    new ShowSnippetOptionsFunction(longClickViewModel).invoke((String) snippetId);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                longClick = reference;
            }
            Function1 onSnippetLongClick = (Function1) longClick;
            boolean fragmentChangedForAdd = composer.changed(snippetSearchFragment);
            Object addSnippet = composer.rememberedValue();
            if (fragmentChangedForAdd || addSnippet == empty) {
                Function0<Unit> reference = () -> {
                    // This callback takes no argument and acts on the sheet only. It is passed in
                    // the scaffold's add position.
                    new OpenSnippetLinkFunction(snippetSearchFragment).invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                addSnippet = reference;
            }
            Function0 onAddSnippetClick = (Function0) addSnippet;
            SnippetListViewModel sortViewModel = snippetSearchFragment.getViewModel();
            boolean sortViewModelChanged = composer.changed(sortViewModel);
            Object sortOption = composer.rememberedValue();
            if (sortViewModelChanged || sortOption == empty) {
                Function1<Object, Unit> reference = filter -> {
                    // A non-SnippetFilter value from the scaffold fails at this cast with a
                    // ClassCastException.
                    new SetSortOrderFunction(sortViewModel).invoke((SnippetFilter) filter);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                sortOption = reference;
            }
            Function1 onSortOptionClick = (Function1) sortOption;
            SnippetListViewModel searchViewModel = snippetSearchFragment.getViewModel();
            boolean searchViewModelChanged = composer.changed(searchViewModel);
            Object searchQuery = composer.rememberedValue();
            if (searchViewModelChanged || searchQuery == empty) {
                Function1<Object, Unit> reference = query -> {
                    // Every query change goes straight to the view model; nothing here debounces
                    // or filters it.
                    new SetSearchQueryFunction(searchViewModel).invoke((String) query);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                searchQuery = reference;
            }
            Function1 onSearchQueryChange = (Function1) searchQuery;
            // The sixth slot is keyed on the sheet, so dismiss is rebuilt only when a different
            // fragment instance is passed.
            boolean fragmentChangedForDismiss = composer.changed(snippetSearchFragment);
            Object dismiss = composer.rememberedValue();
            if (fragmentChangedForDismiss || dismiss == empty) {
                Function0<Unit> reference = () -> {
                    new DismissSnippetSearchFunction(snippetSearchFragment).invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                dismiss = reference;
            }
            // The sheet's scaffold (AppUtils.ThemedSurface) stands nowhere: the list's scaffold takes the same state and
            // callbacks, with dismiss as its back button and a tap selecting the snippet.
            SnippetListComposables.ScaffoldLayout(8, composer, null, state, (Function0) dismiss, onAddSnippetClick, onSelectSnippet, onSnippetLongClick, onSortOptionClick, onSearchQueryChange);
        } else {
            // Reached when the composer may skip, so the earlier output is reused and no state or
            // callbacks are read.
            composer.skipToGroupEnd();
        }
        // Unit satisfies Function2's return type.
        return Unit.INSTANCE;
    }
}
