/*
 * Connects the edit-scheduled-message view model to its Compose sheet. The screen collects the
 * view model's uiState with lifecycle awareness. It wraps onMessageShown, onCloseClick and
 * onSaveClick as remembered function references and passes them with the state to
 * EditScheduledMessageContent. That method hands everything unchanged to EditScheduledMessageBody.
 * The references are rebuilt only for a new view model instance.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import unnamed.ComposerEmpty;
import unnamed.DispatchingComposableLambda;
import unnamed.EditScheduledMessageState;
import unnamed.EditScheduledMessageViewModel;

public abstract class EditScheduledMessageComposables {
    public static final void EditScheduledMessageScreen(EditScheduledMessageViewModel viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(1701311548);
        // Bit 4 marks viewModel as a new instance and bit 2 as unchanged. The same instance with
        // $changed 0 gives dirty 2, so (dirty & 3) == 2 and the body may be skipped. A new
        // instance gives 4, and the body runs.
        int dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            EditScheduledMessageState state = (EditScheduledMessageState) FlowWithLifecycleKt.rememberStateWithLifecycle(viewModel.uiState, $composer).getValue();
            // If the bits already say 4 (changed), the references are rebuilt without asking the
            // composer again.
            int viewModelBits = dirty & 0xe;
            boolean changedInstance = viewModelBits == 4 || $composer.changedInstance(viewModel);
            // The three remembered slots are read in this fixed order on every pass. Reordering or
            // dropping one would pair a slot with the wrong cached reference.
            Object rememberedValue = $composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (changedInstance || rememberedValue == empty) {
                EditScheduledMessageScreenKt$EditScheduledMessageScreen$1$1 function0 = new EditScheduledMessageScreenKt$EditScheduledMessageScreen$1$1(0,
                        viewModel, EditScheduledMessageViewModel.class, "onMessageShown", "onMessageShown()V", 0);
                $composer.updateRememberedValue(function0);
                rememberedValue = function0;
            }
            Function0 onMessageShown = (Function0) (KFunction) rememberedValue;
            boolean changedInstance2 = viewModelBits == 4 || $composer.changedInstance(viewModel);
            Object rememberedValue2 = $composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                EditScheduledMessageScreenKt$EditScheduledMessageScreen$2$1 function02 = new EditScheduledMessageScreenKt$EditScheduledMessageScreen$2$1(0,
                        viewModel, EditScheduledMessageViewModel.class, "onCloseClick", "onCloseClick()V", 0);
                $composer.updateRememberedValue(function02);
                rememberedValue2 = function02;
            }
            Function0 onCloseClick = (Function0) (KFunction) rememberedValue2;
            boolean changedInstance3 = viewModelBits == 4 || $composer.changedInstance(viewModel);
            Object rememberedValue3 = $composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == empty) {
                rememberedValue3 = new EditScheduledMessageScreenKt$EditScheduledMessageScreen$3$1(1, viewModel, EditScheduledMessageViewModel.class, "onSaveClick",
                        "onSaveClick(Ljava/lang/String;)V", 0);
                $composer.updateRememberedValue(rememberedValue3);
            }
            // The onMessageShown reference is passed as the content's onDismiss argument.
            EditScheduledMessageContent(state, onMessageShown, onCloseClick, (Function1) (KFunction) rememberedValue3, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted. The block registered here holds
        // viewModel and the original $changed for that rerun.
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new DispatchingComposableLambda(viewModel, $changed, 18));
        }
    }

    /**
     * Content for the edit sheet: the state with its callbacks, drawn by EditScheduledMessageBody.
     */
    public static final void EditScheduledMessageContent(EditScheduledMessageState state, Function0 onDismiss, Function0 onClose, Function1 onSave, Composer $composer, int $changed) {
        // Passes 0 as $changed, so the body gets no change information from this caller and does
        // its own comparisons.
        EditScheduledMessageBodyKt.EditScheduledMessageBody(state, onDismiss, onClose, onSave, $composer, 0);
    }
}
