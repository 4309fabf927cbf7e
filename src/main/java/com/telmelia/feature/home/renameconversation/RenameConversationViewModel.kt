/*
 * Holds the rename form state and performs the rename. The conversation id from the saved state
 * seeds an input flow. The original name is observed from the conversation under performance
 * tracking and combined with that input into the view state the screen renders. Saving checks the
 * trimmed input against the original and runs the rename use case one call at a time. It then
 * reports the outcome as a dismiss or message event on a buffered channel that the hosting
 * fragment drains.
 */
package com.telmelia.feature.home.renameconversation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.inbox.usecase.RenameConversationUseCase
import unnamed.ConversationEntity
import unnamed.ConversationId
import unnamed.ConversationNameParams
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.ShowMessage
import unnamed.ValueBox
import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DismissAction
import unnamed.GetConversationNameUseCase
import unnamed.LogConfig
import unnamed.ObserveConversationFlow
import unnamed.OriginalConversationName
import unnamed.RenameConversationEvent
import unnamed.RenameConversationInput
import unnamed.RenameConversationViewState
import unnamed.ResourceHelper

class RenameConversationViewModel(
    observeConversationFlow: ObserveConversationFlow,
    savedStateHolder: SavedStateHandle,
    private val renameConversationUseCase: RenameConversationUseCase,
    private val getConversationNameUseCase: GetConversationNameUseCase,
    private val resourceHelper: ResourceHelper
) : ViewModel() {

    /**
     * Holds the id set in init and the edited name; while the name is null, save does nothing.
     */
    private val conversationState: MutableStateFlow<RenameConversationInput>

    /**
     * Tracks the running save, so repeated taps don't start a second rename while one is active.
     */
    private var saveJob: Job? = null

    init {
        // The conversation id is a required, non-null navigation argument
        if (!savedStateHolder.contains("conversationId")) {
            throw IllegalArgumentException(
                "Required argument \"conversationId\" is missing and does not have an android:defaultValue"
            )
        }
        // The check above catches a missing key; this one catches a key that is present but holds
        // null.
        val conversationId = savedStateHolder.get<String>("conversationId")
            ?: throw IllegalArgumentException(
                "Argument \"conversationId\" is marked as non-null but was passed a null value"
            )
        conversationState = MutableStateFlow(RenameConversationInput(id = conversationId))
    }

    /**
     * Started eagerly, so the original name is usually loaded before the user taps Save. Until the
     * first emission the value is null, and onSaveClicked returns early.
     */
    val originalConversationName: StateFlow<OriginalConversationName?> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            SCREEN_NAME,
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to SCREEN_NAME)
            )
        )
    ) { context ->
        // A null conversation yields an empty name; one with a null or empty stored name counts
        // as not renamed, so its name may not be cleared.
        observeConversationFlow.observeWithContext(ValueBox(ConversationId(conversationState.value.id)), context).map {
            val conversation = it as ConversationEntity?
            OriginalConversationName(
                conversation?.let { getConversationNameUseCase.execute(ValueBox(it), null).conversationName }.orEmpty(),
                !conversation?.name.isNullOrEmpty(),
            )
        }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Recomputed whenever either source emits. Before the original loads, the original name is
     * empty and canClearName is false, so the screen compares the input against an empty string.
     */
    val viewState: StateFlow<RenameConversationViewState> = combine(
        originalConversationName,
        conversationState
    ) { originalConversationName, conversationState ->
        RenameConversationViewState(
            conversationName = conversationState.name.orEmpty(),
            originalConversationName = originalConversationName?.displayName.orEmpty(),
            canClearName = originalConversationName?.canClearName ?: false
        )
    }.stateIn(viewModelScope, sharingStarted, RenameConversationViewState.EMPTY)

    /**
     * Buffered, so events sent while no collector is active, such as during view recreation, wait
     * in the channel. trySend fails only when the buffer is full.
     */
    private val actionChannel = Channel<RenameConversationEvent>(Channel.BUFFERED)
    val actions: Flow<RenameConversationEvent> = actionChannel.receiveAsFlow()

    fun onConversationNameChanged(newName: String) {
        conversationState.update {
            it.copy(name = newName)
        }
    }

    fun onSaveClicked() {
        // Ignores taps while a save is in flight; a finished or cancelled job lets a new save
        // start.
        if (saveJob?.isActive == true) return

        val input = conversationState.value

        if (input.name == null) return
        val newConversationName = input.name.trim()
        // Without the loaded original there is nothing to compare against, so the tap is dropped.
        val originalName = originalConversationName.value ?: return
        // Same rule as the screen's hasChanges: a non-blank name equal to the trimmed original,
        // such as "Team " against "Team", is skipped. An empty name goes ahead only when the
        // stored name may be cleared.
        if (!newConversationName.isEmpty() && newConversationName == originalName.displayName.trim()) return
        if (newConversationName.isEmpty() && !originalName.canClearName) return

        saveJob = viewModelScope.launch {
            // The trimmed name is sent. The id never changes after init, so rereading the state
            // here gives the same id.
            // A saved name closes the sheet; a failed save is told in a snackbar and the sheet stays.
            when (renameConversationUseCase.invokeWithDefaults(ConversationNameParams(conversationState.value.id, newConversationName))) {
                is Failure -> actionChannel.trySend(ShowMessage(resourceHelper.getString2(R.string.error_something_went_wrong)))
                else -> actionChannel.trySend(DismissAction)
            }
        }
    }

    fun onCloseClicked() {
        // Closing uses the same channel as save results, so the fragment handles every dismissal
        // in one place.
        actionChannel.trySend(DismissAction)
    }

    companion object {
        private const val SCREEN_NAME = "rename_conversation_screen"
    }
}
