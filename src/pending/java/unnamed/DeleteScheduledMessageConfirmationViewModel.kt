package unnamed

import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.inbox.usecase.DeleteScheduledMessageUseCase
import com.telmelia.domain.implementation.workspace.usecase.FindMatchingContactUseCase
import com.telmelia.feature.conversation.single.scheduledmessage.list.delete.DeleteScheduledMessageViewStateMapper
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

internal class DeleteScheduledMessageConfirmationViewModel(
  private val messageRepository: MessageRepository,
  savedStateHandle: SavedStateStore,
  scheduledMessageFactory: ScheduledMessageViewStateFactory,
  matchingContactMapper: FindMatchingContactUseCase,
  private val deleteScheduledMessageUseCase: DeleteScheduledMessageUseCase
) : ClearableViewModel() {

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
  private val eventChannel = Channel<DeleteScheduledMessageConfirmationEvent>(Channel.BUFFERED)
  val events: Flow<DeleteScheduledMessageConfirmationEvent> = eventChannel.receiveAsFlow()

  /**
   * The screen is traced under its name with the screen_performance tag, and the state starts as
   * EMPTY until the mapper emits.
   */
  val state: StateFlow<DeleteScheduledMessageConfirmationViewState> = Performance.trace(
    ServiceContext(
      Operation.Screen,
      SCREEN_NAME,
      null,
      LogOptions(LogLevel.INFO, setOf("screen_performance"), mapOf("screen_name" to SCREEN_NAME))
    ),
    DeleteScheduledMessageViewStateMapper(
      scheduledMessageFactory = scheduledMessageFactory,
      viewModel = this,
      matchingContactMapper = matchingContactMapper
    )
  ).stateIn(viewModelScope, sharingStarted, DeleteScheduledMessageConfirmationViewState.EMPTY)

  private companion object {
    const val SCREEN_NAME = "delete_scheduled_message_confirmation_screen"
  }
}
