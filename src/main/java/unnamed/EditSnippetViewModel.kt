/*
 * Holds the editing state for a snippet screen and hands each user action to a separate callback
 * object built around this instance. Mutable flows for the snippet, name, body, errors and loading
 * message are shared with those callbacks and with EditSnippetStateFlow, which derives the screen
 * state that uiState exposes. One-off events travel through a buffered channel that is exposed as
 * eventFlow. The snippetId argument is read once, at construction, and decides screenTitle.
 */
package unnamed

import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.inbox.usecase.DeleteSnippetUseCase
import com.telmelia.domain.implementation.inbox.usecase.SaveSnippetUseCase
import com.telmelia.feature.settings.snippet.edit.ClearLoadingCallback
import com.telmelia.feature.settings.snippet.edit.DeleteSnippetCallback
import com.telmelia.feature.settings.snippet.edit.EditSnippetStateFlow
import com.telmelia.feature.settings.snippet.edit.SaveSnippetCallback
import com.telmelia.feature.settings.snippet.edit.ShareSnippetCallback
import com.telmelia.feature.settings.snippet.edit.SnippetBodyCallback
import com.telmelia.feature.settings.snippet.edit.SnippetNameCallback
import com.telmelia.feature.settings.snippet.edit.onOriginalSnippet
import kotlinx.coroutines.Job
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlin.time.Clock
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

class EditSnippetViewModel(
    @JvmField val snippetsRepository: ObserveSnippetUseCase,
    @JvmField val snippetUpdater: ObserveOrganizationsUseCase,
    @JvmField val snippetSearcher: ObserveUserPhoneNumbersUseCase,
    val createSnippetUseCase: SaveSnippetUseCase,
    val updateSnippetUseCase: DeleteSnippetUseCase,
    @JvmField val snippetValidator: ObserveGroupsUseCase,
    @JvmField val snippetNavigator: ObserveMembersUseCase,
    val stringProvider: ResourceHelper,
    val clock: Clock,
    savedStateHolder: SavedStateHandle,
) : ViewModel() {
    /**
     * Throws when the key is absent. A key stored with a null value is accepted and gives a null
     * snippetId, which screenTitle treats as the create case.
     */
    @JvmField val argsState: EditSnippetFragmentArgs =
        if (savedStateHolder.contains("snippetId")) {
            EditSnippetFragmentArgs(savedStateHolder["snippetId"])
        } else {
            throw IllegalArgumentException("Required argument \"snippetId\" is missing and does not have an android:defaultValue")
        }

    /**
     * Starts as null, unlike nameState and bodyState, which start as empty strings.
     */
    @JvmField val titleState = MutableStateFlow<Snippet?>(null)

    @JvmField val nameState = MutableStateFlow("")

    @JvmField val bodyState = MutableStateFlow("")

    @JvmField val errorState = MutableStateFlow<List<Any?>?>(null)

    @JvmField val loadingState = MutableStateFlow<String?>(null)

    /**
     * With Channel.BUFFERED a send does not suspend until the buffer fills. receiveAsFlow hands
     * each event to only one collector, so a collector that starts later does not get earlier
     * events replayed.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)

    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

    /**
     * Computed once when the view model is built, so it stays fixed afterwards.
     */
    val screenTitle: String = if (argsState.snippetId == null) stringProvider.getString2(R.string.create_snippet_title) else stringProvider.getString2(R.string.edit_snippet_title)

    /**
     * The flow built by EditSnippetStateFlow is wrapped by Performance.trackFlow with an
     * INFO-level screen context. Null values are dropped, and stateIn shares the result in
     * viewModelScope under the sharingStarted policy. Until upstream emits, collectors see the
     * initial state: empty strings, a null field and two false flags.
     */
    @JvmField val uiState: StateFlow<EditSnippetState> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "edit_snippet_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "edit_snippet_screen"),
            ),
        ),
        @Suppress("UNCHECKED_CAST")
        (EditSnippetStateFlow(this) as (ServiceContext) -> Flow<EditSnippetState>),
    ).filterNotNull().stateIn(
        scope = viewModelScope,
        started = sharingStarted,
        initialValue = EditSnippetState("", "", "", "", null, false, false),
    )

    /**
     * Each action builds a fresh callback bound to this view model and invokes it at once. These
     * first three return the Job that invoke gives back, so a caller can cancel or join it.
     */
    fun shareSnippet(): Job = ShareSnippetCallback(this).invoke()

    fun saveSnippet(): Job = SaveSnippetCallback(this).invoke()

    fun deleteSnippet(): Job = DeleteSnippetCallback(this).invoke()

    fun onSnippetNameChanged(name: String) = SnippetNameCallback(this).invoke(name)

    fun onSnippetMessageChanged(message: String) = SnippetBodyCallback(this).invoke(message)

    fun onMessageShown() = ClearLoadingCallback(this).invoke()

    /**
     * Passes the snippet, which may be null, to onOriginalSnippet with this view model as the
     * receiver.
     */
    fun onSnippetLoaded(snippet: Snippet?) = onOriginalSnippet(snippet)

    /** A phone number is shown by its name, or its number when it has none. */
    fun phoneNumberLabel(phoneNumber: PhoneNumberEntity): String = phoneNumber.name ?: phoneNumber.number

    /** A member is shown by first and last name. */
    fun memberLabel(member: MemberEntity): String = member.displayName()
}
