/*
 * Builds the conversation screen's UI state on each composition. It combines the conversation
 * query's data and error, two settings flows, a pager of messages and the composer presenter's
 * state with a few pieces of local state. Message rows are built from the current page, the draft
 * text and the group flag. The event sink changes only the local draft, spam-gate, flash-message
 * and rename-dialog state. The UI reads those changes on the next composition.
 */
package com.telmelia.featurev2.conversation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import com.telmelia.featurev2.conversation.data.ConversationMutation
import com.telmelia.featurev2.messagecomposer.MessageComposerPresenter
import com.telmelia.graphql.pagination.collectPagingState
import com.telmelia.graphql.pagination.rememberPager
import com.telmelia.traceable.circuit.rememberTraceableEventSink
import java.util.Locale
import kotlin.time.Clock
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.TimeZone
import unnamed.Analytics
import unnamed.AppDispatchers
import unnamed.ConversationScreenAction as ConversationEvent
import unnamed.ConversationInfo
import unnamed.ConversationNavBar
import unnamed.ConversationInfoQuery as ConversationQuery
import unnamed.ConversationUiState
import unnamed.EmptyNavBarState
import unnamed.FlashMessage
import unnamed.LocalTraceContext
import unnamed.MessageListSetting
import unnamed.MessagePageKey
import unnamed.MessagePagingSource
import unnamed.PageSizeConfig
import unnamed.RefreshSchedule
import unnamed.RenameDialogState
import unnamed.RunEffect
import unnamed.ScreenPresenter
import unnamed.ConversationUiState as ScreenState
import com.slack.circuit.runtime.Navigator as SessionRepository
import unnamed.SpamFilterSetting
import unnamed.TraceableMutableState
import androidx.compose.runtime.collectAsState
import unnamed.currentLocale
import unnamed.formatDayLabel
import unnamed.formatMessageTime
import unnamed.hasFinishedLoading
import unnamed.rememberDispatcherScope
import com.slack.circuit.retained.rememberRetained

class ConversationPresenter(
  private val host: SessionRepository,
  private val conversationId: String,
  private val isGroupConversation: Boolean,
  private val initialDraft: String?,
  private val messageComposerPresenter: MessageComposerPresenter,
  private val conversationQuery: ConversationQuery,
  private val labelRepository: ConversationMutation,
  private val pagingSource: MessagePagingSource,
  private val messageListSetting: MessageListSetting,
  private val spamFilterSetting: SpamFilterSetting,
  private val conversationRepository: ConversationMutation,
  private val messageRepository: ConversationMutation,
  private val draftRepository: ConversationMutation,
  private val analytics: Analytics,
  private val dispatchers: AppDispatchers,
  clock: Clock.System,
) : ScreenPresenter {

  /**
   * Kept as the general Clock type and captured by the time and day formatters that build message
   * rows.
   */
  private val clock: Clock = clock

  /**
   * Read once when the presenter is constructed, so a later locale change does not reach
   * formatting until a new presenter exists.
   */
  private val locale: Locale = currentLocale()

  /**
   * Like the locale, fixed at construction for every timestamp this presenter formats.
   */
  private val timeZone: TimeZone = TimeZone.currentSystemDefault()

  @Composable
  override fun present(): ScreenState {
    val tracer = LocalTraceContext.current
    val conversationState = conversationQuery.data.collectAsState(null)
    // Used only in the readiness flag, so a failed query still lets the screen leave its loading
    // state.
    val errorState = conversationQuery.error.collectAsState(null)
    // Until the query delivers, show a placeholder built from the screen arguments.
    val conversationInfo = conversationState.value
      ?: ConversationInfo(conversationId, "", emptyList(), isGroupConversation, false)
    val isGroup = conversationInfo.isGroupConversation
    val composerState = messageComposerPresenter.present()
    val spamFilterEnabled = spamFilterSetting.enabled.collectAsState(false)
    val showAllMessages = messageListSetting.enabled.collectAsState(false)
    val refreshInterval = 750.milliseconds
    // Both duration arguments use the same 750 ms interval.
    val refreshSchedule = RefreshSchedule(refreshInterval, refreshInterval, 1, 4)
    RunEffect(Unit) {
      conversationQuery.refreshEvery(refreshSchedule)
    }
    // Remembered so typed text survives recomposition; the initial draft seeds both the flow and
    // its collected state.
    val draftFlow = remember { MutableStateFlow(initialDraft) }
    val draft = draftFlow.collectAsState(initialDraft)
    val scope = rememberDispatcherScope(dispatchers)
    // The page key includes the show-all setting, so toggling that setting asks the pager for a
    // different key; 50 is passed twice in the page-size config.
    val pagedMessages = collectPagingState(
      rememberPager(
        MessagePageKey(conversationId, showAllMessages.value),
        PageSizeConfig(50, 50),
        pagingSource,
        scope,
      ),
      dispatchers,
    )
    // Rows are rebuilt only when the page, the draft text or the group flag changes. A new draft
    // therefore re-maps every loaded message.
    val messageItems = remember(pagedMessages.value, draft.value, isGroup) {
      val messages = pagedMessages.value
      val draftText = draft.value
      val formatTime = { timestamp: Instant -> formatMessageTime(timestamp, clock, timeZone, locale) }
      val formatDay = { timestamp: Instant -> formatDayLabel(timestamp, clock, timeZone, locale) }
      messages.mapItems { message -> message.toRow(draftText, formatTime, formatDay, isGroup) }
    }
    // Retained rather than remembered, so an open rename dialog outlives more than the flash
    // message and spam dismissal below.
    var renameDialog by rememberRetained { TraceableMutableState<RenameDialogState?>(null, tracer) }
    var flashMessage by remember { TraceableMutableState<FlashMessage?>(null, tracer) }
    var isPotentialSpamHidden by remember { TraceableMutableState(false, tracer) }
    // Example: with the filter on and the conversation flagged, the gate shows until
    // DismissSpamGate sets the hidden flag, and then it stays hidden.
    val showSpamGate = spamFilterEnabled.value && conversationInfo.isPotentialSpam && !isPotentialSpamHidden
    // Starts from an empty nav bar and recomputes whenever the conversation info or the gate flag
    // changes.
    val navBar = produceState(
      ConversationNavBar(emptyList(), null, EmptyNavBarState, "", null),
      conversationInfo,
      showSpamGate,
    ) {
      value = conversationInfo.toNavBar(showSpamGate)
    }
    // Events not matched here fall to the else branch and change nothing.
    val eventSink = rememberTraceableEventSink { _, event: ConversationEvent ->
      when (event) {
        is ConversationEvent.DraftChanged -> draftFlow.value = event.text
        ConversationEvent.DismissSpamGate -> isPotentialSpamHidden = true
        ConversationEvent.DismissFlashMessage -> flashMessage = null
        ConversationEvent.DismissRenameDialog -> renameDialog = null
        else -> Unit
      }
    }
    // Message rows are passed as a lambda that returns the remembered list.
    return ConversationUiState(
      conversationInfo,
      navBar.value,
      { messageItems },
      showSpamGate,
      flashMessage,
      renameDialog,
      composerState,
      (conversationState.value != null || errorState.value != null) && pagedMessages.value.hasFinishedLoading(),
      eventSink,
    )
  }
}
