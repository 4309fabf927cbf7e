package com.telmelia.feature.settings.snippet.list;

import androidx.compose.runtime.Composer;
import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposeComponents;
import unnamed.SnippetListState;

/**
 * Composable body of the snippet list screen. It reads the view model state and hands six
 * remembered callbacks to the scaffold.
 */
public final class SnippetListContent implements Function2 {
    public final SnippetListFragment fragment;

    public SnippetListContent(SnippetListFragment snippetListFragment) {
        this.fragment = snippetListFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The low bits of changed tell the composer whether this group may be skipped. When
        // shouldExecute is false, the previous output is kept through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SnippetListFragment snippetListFragment = fragment;
            // The state is read on every run, so each new value from the view model's flow redraws
            // the screen.
            SnippetListState state = (SnippetListState) FlowWithLifecycleKt.rememberStateWithLifecycle(snippetListFragment.getViewModel().state, composer).getValue();
            // Each callback is remembered and only rebuilt when its receiver changes.
            boolean fragmentChanged = composer.changed(snippetListFragment);
            // rememberedValue reads slots in call order. These six remember steps must keep the
            // same order and count on every run, or a slot would return another callback.
            Object backClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (fragmentChanged || backClick == empty) {
                // The first argument is the arity. 0 matches the Function0 cast below; the
                // showEditSnippet and view model references use 1, matching Function1.
                SnippetListFragment$onCreateView$1$1$1$1 reference = new SnippetListFragment$onCreateView$1$1$1$1(0, snippetListFragment,
                        SnippetListFragment.class, "onBackClick", "onBackClick()V", 0);
                composer.updateRememberedValue(reference);
                backClick = reference;
            }
            Function0 onBackClick = (Function0) (KFunction) backClick;
            boolean fragmentChangedForEdit = composer.changed(snippetListFragment);
            Object editSnippet = composer.rememberedValue();
            if (fragmentChangedForEdit || editSnippet == empty) {
                SnippetListFragment$onCreateView$1$1$2$1 reference = new SnippetListFragment$onCreateView$1$1$2$1(1, snippetListFragment,
                        SnippetListFragment.class, "showEditSnippet",
                        "showEditSnippet(Lcom/telmelia/models/communication/Snippet;)V", 0);
                composer.updateRememberedValue(reference);
                editSnippet = reference;
            }
            Function1 onEditSnippet = (Function1) (KFunction) editSnippet;
            // Long click, sort and search go to the view model, so those slots are keyed on the
            // view model instance, not the fragment.
            SnippetListViewModel longClickViewModel = snippetListFragment.getViewModel();
            boolean longClickViewModelChanged = composer.changed(longClickViewModel);
            Object longClick = composer.rememberedValue();
            if (longClickViewModelChanged || longClick == empty) {
                SnippetListFragment$onCreateView$1$1$3$1 reference = new SnippetListFragment$onCreateView$1$1$3$1(1, longClickViewModel,
                        SnippetListViewModel.class, "onSnippetLongClick", "onSnippetLongClick(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(reference);
                longClick = reference;
            }
            Function1 onSnippetLongClick = (Function1) (KFunction) longClick;
            boolean fragmentChangedForAdd = composer.changed(snippetListFragment);
            Object addSnippet = composer.rememberedValue();
            if (fragmentChangedForAdd || addSnippet == empty) {
                SnippetListFragment$onCreateView$1$1$4$1 reference = new SnippetListFragment$onCreateView$1$1$4$1(0, snippetListFragment,
                        SnippetListFragment.class, "onAddSnippetClick", "onAddSnippetClick()V", 0);
                composer.updateRememberedValue(reference);
                addSnippet = reference;
            }
            Function0 onAddSnippetClick = (Function0) (KFunction) addSnippet;
            SnippetListViewModel sortViewModel = snippetListFragment.getViewModel();
            boolean sortViewModelChanged = composer.changed(sortViewModel);
            Object sortOption = composer.rememberedValue();
            if (sortViewModelChanged || sortOption == empty) {
                SnippetListFragment$onCreateView$1$1$5$1 reference = new SnippetListFragment$onCreateView$1$1$5$1(1, sortViewModel,
                        SnippetListViewModel.class, "onSortOptionClick", "onSortOptionClick(Lcom/telmelia/common/SnippetSortOption;)V", 0);
                composer.updateRememberedValue(reference);
                sortOption = reference;
            }
            Function1 onSortOptionClick = (Function1) (KFunction) sortOption;
            SnippetListViewModel searchViewModel = snippetListFragment.getViewModel();
            boolean searchViewModelChanged = composer.changed(searchViewModel);
            Object searchQuery = composer.rememberedValue();
            if (searchViewModelChanged || searchQuery == empty) {
                SnippetListFragment$onCreateView$1$1$6$1 reference = new SnippetListFragment$onCreateView$1$1$6$1(1, searchViewModel,
                        SnippetListViewModel.class, "onSearchQueryChange", "onSearchQueryChange(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(reference);
                searchQuery = reference;
            }
            // Callback order here differs from the remember order: back, add, edit, long click,
            // sort, search. Swapping two callbacks of the same type would still compile.
            ComposeComponents.ScaffoldLayout(8, composer, null, state, onBackClick, onAddSnippetClick, onEditSnippet, onSnippetLongClick, onSortOptionClick, (Function1) (KFunction) searchQuery);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
