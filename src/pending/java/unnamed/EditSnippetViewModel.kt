package unnamed

import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.inbox.usecase.DeleteSnippetUseCase
import com.telmelia.domain.implementation.inbox.usecase.SaveSnippetUseCase
import com.telmelia.feature.settings.snippet.edit.EditSnippetStateFlow
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlin.time.Clock
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

/**
 * Holds the edit state of one snippet and exposes it as a single tracked StateFlow.
 */
class EditSnippetViewModel(
    val snippetsRepository: ConversationRepository,
    val snippetUpdater: ObserveSnippetUseCase,
    val snippetSearcher: ObserveMembersUseCase,
    val createSnippetUseCase: SaveSnippetUseCase,
    val updateSnippetUseCase: DeleteSnippetUseCase,
    val snippetValidator: MediaPickerContract,
    val snippetNavigator: ObserveGroupsUseCase,
    val resourceProvider: AnalyticsTracker,
    val stringProvider: ResourceHelper,
    val clock: Clock,
    savedStateHolder: SavedStateHandle,
) : ViewModel() {
    /**
     * The "snippetId" key must exist, or construction throws. Its value may be null.
     */
    val argsState: EditSnippetFragmentArgs =
        if (savedStateHolder.contains("snippetId")) {
            EditSnippetFragmentArgs(savedStateHolder["snippetId"])
        } else {
            throwIllegalArgument("Required argument \"snippetId\" is missing and does not have an android:defaultValue")
        }

    val titleState = MutableStateFlow<String?>(null)

    val nameState = MutableStateFlow("")

    val bodyState = MutableStateFlow("")

    val errorState = MutableStateFlow<Any?>(null)

    val loadingState = MutableStateFlow<Any?>(null)

    /**
     * receiveAsFlow hands each event to only one collector. A buffered channel lets sends proceed
     * without an active collector until the buffer fills.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)

    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

    /**
     * Resolved once at construction: a null snippetId gives the create title, otherwise the edit
     * title.
     */
    val screenTitle: String = if (argsState.snippetId == null) stringProvider.getString2(R.string.create_snippet_title) else stringProvider.getString2(R.string.edit_snippet_title)

    /**
     * Performance is tracked under "edit_snippet_screen". The initial value of empty strings and
     * false flags holds until the upstream flow emits.
     */
    val uiState: StateFlow<EditSnippetState> = Performance.trackFlow(
        ServiceLogContext(
            ServiceContext.Operation.Screen,
            "edit_snippet_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "edit_snippet_screen"),
            ),
        ),
        EditSnippetStateFlow(this),
    ).stateIn(
        scope = viewModelScope,
        started = sharingStarted,
        initialValue = EditSnippetState("", "", "", "", null, false, false),
    )
}
