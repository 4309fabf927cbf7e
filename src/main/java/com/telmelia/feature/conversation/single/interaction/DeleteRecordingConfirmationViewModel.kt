/*
 * Holds the delete-recording dialog's state: the activity id from the saved navigation arguments,
 * the activity as the communication repository emits it, and an error message. The activity and
 * the error are combined into one UI state kept in viewModelScope. One-time actions go through a
 * buffered channel that is read as a flow. Observation starts in init, so the state fills in
 * without any call from the dialog.
 */
package com.telmelia.feature.conversation.single.interaction

import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.inbox.usecase.DeleteCallRecordingUseCase
import unnamed.ActivityEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import unnamed.ActivityId
import unnamed.CommunicationRepository
import unnamed.ServiceContext

internal class DeleteRecordingConfirmationViewModel(
    val resourceProvider: ResourceHelper,
    val domainRepository: DeleteCallRecordingUseCase,
    val recordingDataSource: CommunicationRepository,
    val applicationScope: CoroutineScope,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
  val activityRef: ActivityId
  
  val activityState: MutableStateFlow<ActivityEntity?>
  
  val errorMessage: MutableStateFlow<String?>
  
  /**
   * Starts as Initial and becomes a new DeleteRecordingUiState whenever either the activity or the
   * error changes. Sharing follows the common sharingStarted policy.
   */
  val state: StateFlow<DeleteRecordingUiState>
  
  /**
   * Buffered, so send does not suspend while the default buffer has room, even when nobody is
   * collecting. receiveAsFlow hands each action to one collector only.
   */
  val eventChannel: Channel<Any>
  
  val events: Flow<Any>
  
  init {
    // Both checks throw IllegalArgumentException, so a missing or null activityId argument fails
    // construction instead of producing a dialog with no activity.
    if (!savedStateHandle.contains("activityId")) {
      throw IllegalArgumentException(
          "Required argument \"activityId\" is missing and does not have an android:defaultValue",
      )
    }
    val activityId =
        savedStateHandle.get<String>("activityId")
            ?: throw IllegalArgumentException(
                "Argument \"activityId\" is marked as non-null but was passed a null value",
            )
    activityRef = ActivityId(activityId)
    activityState = MutableStateFlow(null)
    errorMessage = MutableStateFlow(null)
    state =
        combine(activityState, errorMessage) { activity, error ->
              DeleteRecordingUiState(activity, error)
            }
            .stateIn(viewModelScope, sharingStarted, DeleteRecordingUiState.Initial)
    eventChannel = Channel(Channel.BUFFERED)
    events = eventChannel.receiveAsFlow()
    // The activity is read from the store (where the tree reads it waits: DeleteRecordingStateMapper).
    recordingDataSource.observeActivity(ServiceContext(ServiceContext.Operation.Flow, "DeleteRecordingConfirmationViewModel"), activityId)
        .onEach(::observeActivity).launchIn(viewModelScope)
  }

  /** The dialog's one-time actions, as the fragment handles them. */
  sealed interface Action {
    data object DismissDialog : Action

    data class ShowMessage(val message: String) : Action
  }
}

/** The dialog's state: the activity whose recordings are deleted, and the error shown. */
data class DeleteRecordingUiState(val activityEntry: ActivityEntity?, val errorMessage: String?) {
  companion object {
    val Initial = DeleteRecordingUiState(null, null)
  }
}
