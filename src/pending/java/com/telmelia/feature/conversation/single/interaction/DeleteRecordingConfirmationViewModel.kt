package com.telmelia.feature.conversation.single.interaction

import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.defaultSharingStarted
import com.telmelia.domain.implementation.CommunicationDaos
import kt.ActivityEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import op.RecordingDataSource
import unnamed.ActivityRef
import vq.DeleteRecordingUiState

class DeleteRecordingConfirmationViewModel(
    val resourceProvider: ResourceHelper,
    val domainRepository: CommunicationDaos,
    val recordingDataSource: RecordingDataSource,
    val applicationScope: CoroutineScope,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
  val activityRef: ActivityRef
  
  val activityState: MutableStateFlow<ActivityEntry?>
  
  val errorMessage: MutableStateFlow<String?>
  
  val state: StateFlow<DeleteRecordingUiState>
  
  val eventChannel: Channel<Any>
  
  val events: Flow<Any>
  
  init {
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
    activityRef = ActivityRef(activityId)
    activityState = MutableStateFlow(null)
    errorMessage = MutableStateFlow(null)
    state =
        combine(activityState, errorMessage) { activity, error ->
              DeleteRecordingUiState(activity, error)
            }
            .stateIn(viewModelScope, defaultSharingStarted, DeleteRecordingUiState.Initial)
    eventChannel = Channel(Channel.BUFFERED)
    events = eventChannel.receiveAsFlow()
  }
}
