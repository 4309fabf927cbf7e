/*
 * Drives a feedback entry screen: it reads a required title and input placeholder from the saved
 * navigation arguments, keeps the typed text in a state flow, and turns each text into UI state
 * for display. Every text change goes through a performance-tracked map into a FeedbackUiState,
 * which stateIn shares in the view model scope, starting from an empty-text value. Submitting
 * sends the current text as a one-shot event on a buffered channel, which the screen reads through
 * eventsFlow.
 */
package unnamed

import com.telmelia.R
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import com.telmelia.common.sharingStarted
import androidx.lifecycle.viewModelScope

public class FeedbackViewModel(
    savedState: androidx.lifecycle.SavedStateHandle,
    public val savedStateHandle: ResourceHelper,
) : androidx.lifecycle.ViewModel() {
    public val draft: FeedbackFragmentArgs

    public val events: Channel<unnamed.Feedback2>

    public val eventsFlow: Flow<unnamed.Feedback2>

    public val inputText: MutableStateFlow<String>

    public val uiState: StateFlow<unnamed.FeedbackUiState>

    init {
        val title: String
        // Both arguments must be present and non-null; a missing key or a null value throws
        // IllegalArgumentException, so the view model cannot be built without them.
        if (savedState.contains("title")) {
            title = savedState.get("title") as String?
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        } else {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }

        val inputPlaceholder: String
        if (savedState.contains("inputPlaceholder")) {
            inputPlaceholder = savedState.get("inputPlaceholder") as String?
                ?: throw IllegalArgumentException("Argument \"inputPlaceholder\" is marked as non-null but was passed a null value")
        } else {
            throw IllegalArgumentException("Required argument \"inputPlaceholder\" is missing and does not have an android:defaultValue")
        }

        this.draft = FeedbackFragmentArgs(title, inputPlaceholder)
        // The buffered channel holds submit events until they are read; receiveAsFlow hands each
        // event to only one collector.
        this.events = Channel(Channel.BUFFERED)
        this.eventsFlow = this.events.receiveAsFlow()
        this.inputText = MutableStateFlow("")
        // The mapped flow runs inside a performance trace tagged as the feedback_screen screen at
        // INFO level.
        val trackFlow: Flow<unnamed.FeedbackUiState?> = Performance.trackFlow(
            ServiceContext(
                Operation.Screen,
                "feedback_screen",
                null,
                LogConfig(LogLevel.INFO, setOf("screen_performance"), mapOf("screen_name" to "feedback_screen")),
            ),
        ) {
            // Each new text yields a whole state; the submit flag is true only when the text has a
            // non-whitespace character, so "   " gives false. The count text is read from
            // inputText.value at mapping time.
            inputText.map { text ->
                FeedbackUiState(draft.title, text, draft.inputPlaceholder, getCharacterCountText(), text.isNotBlank())
            }
        }
        val viewModelScope = this.viewModelScope
        val sharingStarted = com.telmelia.common.sharingStarted
        val characterCountText: String = this.getCharacterCountText()
        // filterNotNull drops null states; the initial value shows the title, empty text and the
        // count computed while the text is still empty, which is "0 / 800".
        this.uiState = trackFlow.filterNotNull().stateIn(
            viewModelScope,
            sharingStarted,
            FeedbackUiState(title, "", inputPlaceholder, characterCountText, false),
        )
    }

    /** Keeps the typed text; the state maps it into the input and the character count. */
    public fun onInputChange(text: String) {
        inputText.value = text
    }

    /** Hands the typed text to the fragment, which returns it to the caller. */
    public fun onSubmitClick() {
        // trySend does not suspend, so the click handler returns at once.
        events.trySend(Feedback2.Submit(inputText.value))
    }

    public fun getCharacterCountText(): String {
        // The count is the text length over a fixed 800, for example "hello" gives "5 / 800",
        // passed as the argument of the characters_count string resource.
        return this.savedStateHandle.getFormattedString(R.string.characters_count, "${this.inputText.value.length} / 800")
    }
}
