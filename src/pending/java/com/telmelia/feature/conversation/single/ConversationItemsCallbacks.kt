/*
 * A callback class selected by ordinal; the owner's type depends on the branch. Ordinals 0 and 1
 * serve the failed call summary actions on a ConversationItemsFragment's view model. With a
 * pending recording id they launch a retry or the transcript view; without one they emit a
 * CallSummaryError event with a localized message. Other ordinals build a view-state flow for a
 * ConversationViewModel by combining the conversation and global data-source observations. Owner
 * and p1 are cast unchecked, so a mismatched ordinal or argument throws ClassCastException.
 */
package com.telmelia.feature.conversation.single

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ConversationItemsCallbacks(
    private val owner: Any,
    private val ordinal: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (ordinal) {
            0 -> {
                val bundle = p1 as Bundle
                // The parcelable is read and discarded; the branch acts only on the pending
                // recording id.
                bundle.getParcelable<Parcelable>("payload")

                val model = (owner as ConversationItemsFragment)
                    .viewModel
                // The id is read once, when the click result arrives.
                val recordingId = model.callSummaryState.value.pendingRecordingId
                if (recordingId == null) {
                    // trySend does not suspend; if the channel cannot take the event, it is
                    // dropped and the result is ignored.
                    model.events.trySend(
                        ConversationItemsUiEvent.CallSummaryError(model.stringProvider.getString(R.string.error_missing_recording_id))
                    )
                } else {
                    model.viewModelScope.launch {
                        onFailedCallSummaryTryAgainClick(model, recordingId)
                    }
                }
                // Unit is returned explicitly because the function type returns Any.
                return Unit
            }
            1 -> {
                val bundle = p1 as Bundle
                bundle.getParcelable<Parcelable>("payload")

                val model = (owner as ConversationItemsFragment)
                    .viewModel
                val recordingId = model.callSummaryState.value.pendingRecordingId
                if (recordingId == null) {
                    model.events.trySend(
                        ConversationItemsUiEvent.CallSummaryError(model.stringProvider.getString(R.string.error_missing_recording_id))
                    )
                } else {
                    model.viewModelScope.launch {
                        onFailedCallSummaryViewCallTranscriptClick(model, recordingId)
                    }
                }
                return Unit
            }
            else -> {
                val context = p1 as ObserveContext
                val viewModel = owner as ConversationViewModel
                val conversationFlow = viewModel.conversationDataSource
                    .observe(ConversationFilter(ConversationRef(viewModel.conversationId)), context)
                    .distinctUntilChanged()
                // This cast throws if the view model holds another global data source
                // implementation.
                val globalFlow = (viewModel.globalDataSource as GlobalDataSourceImpl)
                    .observe(DefaultFilter, context)
                    .distinctUntilChanged()
                // combine emits only after both flows have emitted once, then rebuilds on each
                // change of either; the flow is returned uncollected.
                return combine(conversationFlow, globalFlow) { first, second ->
                    buildViewState(viewModel, first, second)
                }
            }
        }
    }
}
