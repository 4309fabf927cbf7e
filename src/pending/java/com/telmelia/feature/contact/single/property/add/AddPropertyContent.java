/*
 * Compose content of the add-property bottom sheet. It reads the view model's uiState as state and
 * draws it with actionItemRow. It also passes a callback that forwards a selected property option
 * to the view model's onOptionSelected. Both reads take the view model from the fragment's
 * viewModelLazy.
 */
package com.telmelia.feature.contact.single.property.add;

import com.telmelia.common.android.compose.FlowStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AddPropertyUiState;
import unnamed.AddPropertyViewModel;
import unnamed.CallUiComposables;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ViewModelLazy;

public final class AddPropertyContent implements Function2 {
    public final AddPropertyBottomSheetFragment fragment;

    public AddPropertyContent(AddPropertyBottomSheetFragment addPropertyBottomSheetFragment) {
        this.fragment = addPropertyBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ViewModelLazy viewModelLazy;
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When shouldExecute declines, skipToGroupEnd keeps the previous output and nothing below
        // runs.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        viewModelLazy = this.fragment.viewModelLazy;
        // Reading the collected state's value here ties this composition to uiState updates.
        AddPropertyUiState addPropertyState = (AddPropertyUiState) FlowStateKt.collectAsState(((AddPropertyViewModel) viewModelLazy.getValue()).uiState, composer).getValue();
        AddPropertyViewModel addPropertyViewModel = (AddPropertyViewModel) viewModelLazy.getValue();
        boolean changedViewModel = composer.changedInstance(addPropertyViewModel);
        Object whenClosed = composer.rememberedValue();
        // Rebuilt only for a new view model instance or an empty slot, so actionItemRow receives
        // the same callback object between recompositions.
        if (changedViewModel || whenClosed == ComposerEmpty.EMPTY) {
            // Arity 1: the callback receives the selected property item.
            whenClosed = new AddPropertyBottomSheetFragment$onCreateView$1$1$1$1(1, addPropertyViewModel, AddPropertyViewModel.class, "onOptionSelected", "onOptionSelected(Lcom/telmelia/feature/contact/single/property/add/AddPropertyState$Item$Property;)V", 0);
            composer.updateRememberedValue(whenClosed);
        }
        CallUiComposables.actionItemRow(addPropertyState, (Function1) ((KFunction) whenClosed), null, composer, 8);
        return Unit.INSTANCE;
    }
}
