package com.telmelia.feature.conversation.single.participants;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.ComposableGroupOne;
import unnamed.ConversationParticipantsViewModel;
import unnamed.ParticipantsState;
import unnamed.ReadOnlyList;
import unnamed.UiHelpersKt;
import unnamed.ViewModelLazy;

public final class ConversationParticipantsContent implements Function2 {
    public final ConversationParticipantsDialog dialog;

    public ConversationParticipantsContent(ConversationParticipantsDialog conversationParticipantsDialog) {
        this.dialog = conversationParticipantsDialog;
    }

    public final Object invoke(Object p0, Object p1) {
        ViewModelLazy vm$delegate = this.dialog.viewModel;
        Composer composer = (Composer)p0;
        int i = (Integer)p1;
        // Bit 0 forces execution. (i & 3) == 2 means the caller reported no change, so the body
        // may be skipped if the composer allows it.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Participants are read through a lifecycle-aware state, then copied into a read-only
            // list for the list composable.
            ReadOnlyList participants = ComposableGroupOne.toReadOnlyList((Iterable) ((ParticipantsState)FlowWithLifecycleKt.rememberStateWithLifecycle((((ConversationParticipantsViewModel)vm$delegate.getValue()).uiState), composer).getValue()).participants);
            ConversationParticipantsViewModel viewModel = (ConversationParticipantsViewModel)vm$delegate.getValue();
            boolean changed = composer.changedInstance(viewModel);
            Object obj = composer.rememberedValue();
            // The method reference is rebuilt only when the view model instance changes or nothing
            // is remembered yet. This keeps the selection callback stable across recompositions.
            if (changed || obj == Composer.Companion.getEmpty()) {
                ConversationParticipantsDialog$onCreateView$1$1$1$1 function_ = new ConversationParticipantsDialog$onCreateView$1$1$1$1(1, viewModel, ConversationParticipantsViewModel.class, "onParticipantSelected", "onParticipantSelected(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(function_);
                obj = function_;
            }
            UiHelpersKt.participantList(participants, ((Function1<String, Unit>)((KFunction<Unit>)obj)), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
