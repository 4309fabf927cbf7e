package unnamed

import com.telmelia.common.sharingStarted
import com.telmelia.feature.settings.snippet.share.ShareSnippetStateFlow
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

class SnippetShareViewModel(
    val sessionRepository: CachedSource,
    val conversationRepository: ConversationRepository,
    val inboxRepository: ObserveMembersWithPresenceUseCase,
    val scriptRepository: MediaPickerContract,
    val sendOptionsRepository: ObserveGroupsUseCase,
    val resourceManager: ResourceHelper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    // Reads the required "ids" argument and decodes it from its JSON form
    val ids: Set<String> = run {
        // A missing key and a stored null both throw through throwArgumentError. The value must be
        // a JSON array of strings, and duplicate ids collapse in the Set.
        if (!savedStateHandle.contains("ids")) {
            throwArgumentError("Required argument \"ids\" is missing and does not have an android:defaultValue")
        }
        val encodedIds = savedStateHandle.get<String>("ids")
            ?: throwArgumentError("Argument \"ids\" is marked as non-null but was passed a null value")
        Json(builderAction = JsonBuilderActions(5)).decodeFromString(SetSerializer(serializer<String>()), encodedIds)
    }

    /**
     * The selection starts out holding every id that was passed in.
     */
    val selectedIdsState = MutableStateFlow(ids)
    /**
     * Capacity -2 is Channel.BUFFERED; with receiveAsFlow each event reaches only one collector.
     */
    val _events = Channel<Any>(-2)

    val events: Flow<Any> = _events.receiveAsFlow()

    /**
     * Screen performance is traced around the state flow, and the state holds an empty list until
     * the flow first emits.
     */
    val uiState: StateFlow<ShareSnippetState> = Performance.trackFlow(
        serviceContext = TraceContext(
            operation = ServiceContext.Operation.Screen,
            operationName = "share_snippet_screen",
            value = null,
            logConfig = LogConfig(
                logLevel = LogLevel.INFO,
                eventTypes = setOf("screen_performance"),
                logContext = mapOf("screen_name" to "share_snippet_screen")
            )
        ),
        flow = ShareSnippetStateFlow(this)
    ).stateIn(
        scope = viewModelScope,
        started = sharingStarted,
        initialValue = ShareSnippetState(DefaultCollections.emptyList)
    )
}
