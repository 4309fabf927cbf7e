package unnamed

import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.inbox.usecase.DeleteScheduledMessageUseCase
import com.telmelia.domain.implementation.workspace.usecase.FindMatchingContactUseCase
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class DeleteScheduledMessageConfirmationViewModel(
  internal val messageRepository: ResourceHelper,
  savedStateHandle: SavedStateHandle,
  scheduledMessageFactory: ObserveScheduledMessageUseCase,
  matchingContactMapper: FindMatchingContactUseCase,
  internal val deleteScheduledMessageUseCase: DeleteScheduledMessageUseCase
) : ViewModel() {

  val messageId: String

  init {
    // A missing key and a null value fail with different messages, so the cause of a bad
    // navigation argument can be told apart.
    if (!savedStateHandle.contains("messageId")) {
      throw IllegalArgumentException(
        "Required argument \"messageId\" is missing and does not have an android:defaultValue"
      )
    }
    messageId = savedStateHandle.get<String>("messageId")
      ?: throw IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value")
  }

  /**
   * A buffered channel lets a send finish without a collector until the buffer fills;
   * receiveAsFlow hands each event to just one collector.
   */
  internal val channel = Channel<DeleteScheduledMessageConfirmationEvent>(Channel.BUFFERED)
  val events: Flow<DeleteScheduledMessageConfirmationEvent> = channel.receiveAsFlow()

  /**
   * The screen is traced under its name with the screen_performance tag, and the state starts as
   * EMPTY until the stored message is read. The recipient is named by the contact stored with the
   * message's first number, else by the number (recipientName).
   */
  val state: StateFlow<DeleteScheduledMessageConfirmationViewState?> = Performance.trackFlow(
    ServiceContext(
      Operation.Screen,
      SCREEN_NAME,
      null,
      LogConfig(LogLevel.INFO, setOf("screen_performance"), mapOf("screen_name" to SCREEN_NAME))
    ),
  ) { context ->
    (scheduledMessageFactory.observeWithContext(ValueBox(MessageId(messageId)), context) as Flow<ScheduledMessage?>)
      .filterNotNull()
      .mapLatest { DeleteScheduledMessageConfirmationViewState(matchingContactMapper.recipientName(it, context)) }
  }.stateIn(viewModelScope, sharingStarted, DeleteScheduledMessageConfirmationViewState.EMPTY)

  private companion object {
    const val SCREEN_NAME = "delete_scheduled_message_confirmation_screen"
  }
}

/** What the delete confirmation sheet is told: close, or a message for its snackbar. */
sealed interface DeleteScheduledMessageConfirmationEvent
data object CloseDialog : DeleteScheduledMessageConfirmationEvent
data class ShowSnackbarMessage(val message: String) : DeleteScheduledMessageConfirmationEvent
