package unnamed

import com.telmelia.common.sharingStarted
import com.telmelia.feature.conversation.single.participants.ConversationParticipantsStateMapper
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

// Class: ConversationParticipantsViewModel
// Kind: class
class ConversationParticipantsViewModel(
    private val seedPhoneDeletionFlowUseCase: ObserveConversationFlow,
    private val repository: ContactStore,
    private val store: CachedSource,
    private val dispatcher: AnalyticsTracker,
    savedStateHandle: SavedStateStore
) : ViewModel() {
    /**
     * The buffered channel queues events sent while nothing is collecting, so senders do not
     * suspend; receiveAsFlow hands each event to only one collector.
     */
    private val events: Channel<ParticipantsEvent> = Channel<ParticipantsEvent>(Channel.BUFFERED)
    private val eventFlow: Flow<ParticipantsEvent> = events.receiveAsFlow()

    private val conversationId: String
    private val uiState: StateFlow<ParticipantsState>

    init {
        // The presence check comes first so that a missing key and a key stored as null raise
        // different errors.
        if (!savedStateHandle.contains("conversationId")) {
            throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
        }
        // conversationId is assigned before uiState is built because the mapper receives this
        // instance while init is still running.
        conversationId = savedStateHandle.get<String>("conversationId")
            ?: throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value")
        // Screen state is measured as a screen performance span
        uiState = Performance.trackAction(
            PerformanceSpan(
                Operation.Screen,
                "conversation_participants_screen",
                null,
                PerformanceLogOptions(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "conversation_participants_screen")
                )
            ),
            ConversationParticipantsStateMapper(this)
        ).stateIn(viewModelScope, sharingStarted, ParticipantsState())
    }
}
