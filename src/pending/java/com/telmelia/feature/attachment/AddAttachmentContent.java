/*
 * Compose content for the add-attachment sheet. It collects the view model's options state, takes
 * its attachment option items, and renders them with showToggleRow. Selecting an item calls the
 * view model's handleAttachmentTypeSelection through a function reference that is remembered
 * across recompositions.
 */
package com.telmelia.feature.attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.AttachmentHandler;
import unnamed.AttachmentOptionsState;
import unnamed.ColorFactory2;
import unnamed.Composer2;
import unnamed.ComposeUiHelpersKt;
import unnamed.ReadOnlyList;

public final class AddAttachmentContent implements Function2 {
    public final AddAttachmentBottomSheetFragment fragment;

    public AddAttachmentContent(AddAttachmentBottomSheetFragment addAttachmentBottomSheetFragment) {
        this.fragment = addAttachmentBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        int i = (Integer) obj2;
        // This body runs when the change flags show new inputs; otherwise the group is skipped and
        // the previous output is kept.
        if (composer2.shouldExecute(i & 1, (i & 3) != 2)) {
            AddAttachmentBottomSheetFragment fragment = this.fragment;
            // The items list is read again from the latest collected state on every recomposition.
            ReadOnlyList attachmentOptionItems = ((AttachmentOptionsState) FlowWithLifecycleKt.rememberStateWithLifecycle(fragment.getViewModel().optionsState, composer2).getValue()).attachmentOptionItems;
            AttachmentHandler viewModel = fragment.getViewModel();
            boolean changed = composer2.changed(viewModel);
            Object rememberedValue = composer2.rememberedValue();
            // The reference is rebuilt only when the view model instance changes or the slot still
            // holds ColorFactory2.empty.
            if (changed || rememberedValue == ColorFactory2.empty) {
                // The first argument, 1, is the arity: the reference takes one attachment type and
                // passes it to handleAttachmentTypeSelection on the bound view model.
                AddAttachmentBottomSheetFragment$onCreateView$1$1$1$1 attachmentTypeSelectionFunction = new AddAttachmentBottomSheetFragment$onCreateView$1$1$1$1(1, viewModel, AttachmentHandler.class, "handleAttachmentTypeSelection", "handleAttachmentTypeSelection(Lcom/telmelia/common/AttachmentType;)V", 0);
                composer2.updateRememberedValue(attachmentTypeSelectionFunction);
                rememberedValue = attachmentTypeSelectionFunction;
            }
            // The remembered value is cast to Function1, so each toggle row calls it with the
            // selected item's type.
            ComposeUiHelpersKt.showToggleRow(attachmentOptionItems, (Function1) (KFunction) rememberedValue, null, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
