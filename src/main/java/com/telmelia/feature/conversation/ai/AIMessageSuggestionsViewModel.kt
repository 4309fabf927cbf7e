/*
 * Keeps the AI reply-suggestion screen state for one conversation, whose id comes from the saved
 * navigation arguments, and starts one suggestion fetch on creation. loadSuggestions marks uiState
 * as loading, asks the suggestions use case in viewModelScope and writes the list back. draftText
 * and errorMessage live in separate flows that combine with uiState into one ScreenState, built
 * inside performance tracking. Chosen suggestions and dismissals reach the screen as one-time
 * events through a buffered channel rather than as state.
 */
package com.telmelia.feature.conversation.ai

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.telmelia.domain.implementation.inbox.usecase.GetAISuggestionsUseCase
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.filterNotNull
import unnamed.ConversationId
import unnamed.ConversationPromptParams
import unnamed.DismissAction
import unnamed.LogConfig
import unnamed.SuccessResult

@HiltViewModel
class AIMessageSuggestionsViewModel @Inject constructor(
    private val conversationRepository: CommunicationRepositoryImpl,
    private val suggestionsUseCase: GetAISuggestionsUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once at construction. A missing key and a key stored with a null value each throw
     * IllegalArgumentException, so the ViewModel cannot be created without an id.
     */
    private val conversationId: String = run {
        if (!savedStateHandle.contains("conversationId")) {
            throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle.get<String>("conversationId")
            ?: throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value")
    }

    val uiState = MutableStateFlow(
        AISuggestionsUiState(
            conversationId = conversationId,
            suggestions = emptyList(),
            isLoading = true,
        )
    )

    /**
     * Buffered so trySend returns at once without suspending, holding events until the screen
     * collects them; receiveAsFlow hands each event to only one collector, so events are not
     * replayed.
     */
    private val events = Channel<AIMessageSuggestionsEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    private var suggestionsJob: Job? = null

    /** Current draft text entered by the user. */
    val draftText = MutableStateFlow<String?>(null)
    /** Current error message, or null. */
    val errorMessage = MutableStateFlow<String?>(null)

    /** Loads suggestions, cancelling any load still in progress. */
    fun loadSuggestions() {
        // Cancelling before launching means only the newest request can write its list; the older
        // coroutine stops at its next suspension point instead of overwriting the result.
        suggestionsJob?.cancel()
        uiState.update { it.copy(isLoading = true) }
        suggestionsJob = viewModelScope.launch {
            // The id never changes, because every update here copies the state and keeps
            // conversationId.
            // No prompt is sent; a failed request shows no suggestions.
            val result = suggestionsUseCase.invokeWithDefaults(ConversationPromptParams(ConversationId(uiState.value.conversationId), null))
            // A non-success result and a null value both give an empty list, so a failed call ends
            // with isLoading false and no suggestions.
            val suggestions = (result as? SuccessResult)?.value?.suggestions.orEmpty()
            uiState.update { it.copy(isLoading = false, suggestions = suggestions) }
        }
    }

    /** Clears the current error message. */
    fun clearErrorMessage() {
        errorMessage.value = null
    }

    /** Sends the selected suggestion as an event. */
    fun selectSuggestion(suggestion: String) {
        events.trySend(DismissWithResult(suggestion))
    }

    fun sendDismissAction() {
        events.trySend(DismissAction)
    }

    // ── Performance monitoring ───────────────────────────────────────

    /** Screen state, tracked by screen performance monitoring. */
    val screenState: StateFlow<ScreenState> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "ai_message_suggestions_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "ai_message_suggestions_screen"),
            ),
        ),
    ) {
            // combine waits for one value from each source, and since all three are StateFlows it
            // emits at once; a null draft shows as an empty string.
            combine(
                // Current AI suggestions state.
                uiState,
                // Current draft text.
                draftText,
                // Current error message.
                errorMessage,
            ) { uiState, draftText, errorMessage ->
                ScreenState(
                    draftText = draftText ?: "",
                    suggestions = uiState.suggestions,
                    isLoading = uiState.isLoading,
                    error = errorMessage,
                )
            }
    }.filterNotNull().stateIn(
        scope = viewModelScope,
        started = sharingStarted,
        initialValue = ScreenState(draftText = draftText.value ?: ""),
    )

    /**
     * Placed after every property so that uiState, suggestionsJob and events are initialized
     * before the first load runs.
     */
    init {
        loadSuggestions()
    }
}
