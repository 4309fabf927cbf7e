/*
 * View model for a share-snippet screen that decodes a set of ids from saved navigation state,
 * starts with all of them selected, and exposes a tracked UI state flow plus a one-shot event
 * stream. Selection changes and saving are passed to ToggleSelectionReference and SaveReference,
 * each built around this instance, and ShareSnippetStateFlow builds the screen state from it. The
 * ids property is declared before selectedIdsState, which seeds from it, so that order must be
 * kept.
 */
package unnamed

import com.telmelia.common.sharingStarted
import com.telmelia.feature.settings.snippet.share.SaveReference
import com.telmelia.feature.settings.snippet.share.ShareSnippetStateFlow
import com.telmelia.feature.settings.snippet.share.ToggleSelectionReference
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

class SnippetShareViewModel(
    val sessionRepository: ObserveAccountUseCase,
    val conversationRepository: ObserveOrganizationsUseCase,
    val inboxRepository: ObserveMembersUseCase,
    val scriptRepository: ObserveUserPhoneNumbersUseCase,
    val sendOptionsRepository: ObserveGroupsUseCase,
    val resourceManager: ResourceHelper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    // Reads the required "ids" argument and decodes it from its JSON form
    val ids: Set<String> = run {
        // A missing key and a null value are separate failures, each throwing
        // IllegalArgumentException; a value such as ["a","b"] decodes to the set {a, b}, and
        // malformed JSON makes the decode throw.
        if (!savedStateHandle.contains("ids")) {
            throw IllegalArgumentException("Required argument \"ids\" is missing and does not have an android:defaultValue")
        }
        val encodedIds = savedStateHandle.get<String>("ids")
            ?: throw IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value")
        Json.decodeFromString(SetSerializer(serializer<String>()), encodedIds)
    }

    /**
     * At the start every decoded id counts as selected.
     */
    val selectedIdsState = MutableStateFlow(ids)
    /**
     * Capacity -2 is Channel.BUFFERED, the default buffer size, so senders suspend only once that
     * buffer is full.
     */
    val _events = Channel<Save>(-2)

    /**
     * receiveAsFlow hands each event to just one collector, and events sent while nobody collects
     * wait in the buffer.
     */
    val events: Flow<Save> = _events.receiveAsFlow()

    /**
     * Null states from the tracked flow are dropped, and until the first real state arrives
     * collectors see a state with an empty list; sharing runs in viewModelScope under the common
     * sharingStarted policy.
     */
    val uiState: StateFlow<ShareSnippetState> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "share_snippet_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "share_snippet_screen")
            )
        ),
        @Suppress("UNCHECKED_CAST")
        (ShareSnippetStateFlow(this) as (ServiceContext) -> Flow<ShareSnippetState>)
    ).filterNotNull().stateIn(
        scope = viewModelScope,
        started = sharingStarted,
        initialValue = ShareSnippetState(persistentListOf())
    )

    fun onOptionClicked(id: String) = ToggleSelectionReference(this).invoke(id)

    /**
     * Returns the Job so callers can wait for or cancel the save.
     */
    fun save(): Job = SaveReference(this).invoke()
}
