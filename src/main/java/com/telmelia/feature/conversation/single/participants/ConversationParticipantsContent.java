/*
 * Renders the participant list of the participants dialog in Compose. On each composition it reads
 * the view model through the dialog's lazy delegate and collects its UI state, tied to the
 * dialog's view lifecycle. It turns the participants into an immutable list and hands them to
 * participantList. It also passes a callback, kept across recompositions, that forwards a selected
 * phone number to the view model.
 */
package com.telmelia.feature.conversation.single.participants;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.telmelia.android.common.compose.FlowWithLifecycleKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import unnamed.ConversationParticipantsViewModel;
import unnamed.ParticipantsState;
import unnamed.UiHelpersKt;

public final class ConversationParticipantsContent implements Function2 {
    public final ConversationParticipantsDialog dialog;

    public ConversationParticipantsContent(ConversationParticipantsDialog conversationParticipantsDialog) {
        this.dialog = conversationParticipantsDialog;
    }

    public final Object invoke(Object p0, Object p1) {
        // The delegate is read here and then asked for its value several times below, so the view
        // model is fetched through the fragment on every composition.
        kotlin.Lazy vm$delegate = this.dialog.getViewModelDelegate();
        Composer composer = (Composer)p0;
        int i = (Integer)p1;
        // The low two bits of i carry the caller's change state; when (i & 3) equals 2, for
        // example i = 2, the caller reported nothing changed and the composer may skip to the end
        // of the group.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // State is collected only while the view lifecycle is at least STARTED, and the
            // current uiState value seeds it so the first frame already has participants before
            // collection starts.
            ImmutableList participants = ExtensionsKt.toImmutableList((Iterable) ((ParticipantsState)FlowWithLifecycleKt.rememberStateWithLifecycle((((ConversationParticipantsViewModel)vm$delegate.getValue()).getUiState()), ((ConversationParticipantsViewModel)vm$delegate.getValue()).getUiState().getValue(),
                    this.dialog.getViewLifecycleOwner().getLifecycle(), androidx.lifecycle.Lifecycle.State.STARTED, composer, 0, 0).getValue()).getParticipants());
            ConversationParticipantsViewModel viewModel = (ConversationParticipantsViewModel)vm$delegate.getValue();
            boolean changed = composer.changedInstance(viewModel);
            Object obj = composer.rememberedValue();
            // The callback is rebuilt only when the view model instance changes or nothing
            // is remembered yet. This keeps the selection callback stable across recompositions.
            if (changed || obj == Composer.Companion.getEmpty()) {
                Function1<String, Unit> function_ = phoneNumber -> {
                    viewModel.onParticipantSelected(phoneNumber);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(function_);
                obj = function_;
            }
            // obj is passed rather than function_ so that a recomposition with the same view model
            // reuses the earlier callback instance.
            UiHelpersKt.participantList(participants, (Function1<String, Unit>) obj, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
