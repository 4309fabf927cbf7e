/*
 * Builds the state for one activity's call summary details screen. It reads the required
 * activityId from saved state and observes that activity and the active account. It combines them
 * with a locally held summary text and loading flag, and the mapper turns all four into one
 * ViewState. No state is produced until every one of the four flows has emitted, so the shared
 * state starts as ViewState.initial. A buffered channel exposes one-time UI events as a flow.
 */
package com.telmelia.feature.conversation.callsummary.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.AppDispatchers
import com.telmelia.feature.conversation.single.mapper.ActivityCommentMapper
import ids.ReactionId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import repository.AccountRepository
import repository.ActivityRepository
import resources.ResourceProvider
import viewstate.ViewState

class AiCallSummaryDetailsViewModel(
  private val resourceProvider: ResourceProvider,
  activityRepository: ActivityRepository,
  savedStateHandle: SavedStateHandle,
  accountRepository: AccountRepository,
  activityItemViewModelMapper: ActivityCommentMapper,
) : ViewModel() {

  /**
   * Construction throws IllegalArgumentException when the argument is absent or null, so this view
   * model never exists without an activity id.
   */
  private val activityId: String = savedStateHandle.run {
    if (!contains("activityId")) {
      throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
    }
    get<String>("activityId")
      ?: throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
  }
  private val activitySummary: MutableStateFlow<String?> = MutableStateFlow(null)

  private val isLoading = MutableStateFlow(false)

  /**
   * filterNotNull skips null activity emissions. The sharing policy comes from
   * AppDispatchers.defaultSharingStarted, and the flow runs in viewModelScope.
   */
  val viewState: StateFlow<ViewState> = combine(
    activityRepository.observeActivity(ReactionId(activityId), null).filterNotNull(),
    accountRepository.activeAccountFlow(),
    activitySummary,
    isLoading,
  ) { activity, account, summary, loading ->
    activityItemViewModelMapper.toViewState(activity, account.id, summary, loading)
  }
    .stateIn(
      viewModelScope,
      AppDispatchers.defaultSharingStarted,
      ViewState.initial,
    )

  private val events = Channel<UIOneTimeEvent>(Channel.BUFFERED)
  /**
   * receiveAsFlow hands each event to only one collector, so an event is consumed once rather than
   * replayed.
   */
  val eventFlow = events.receiveAsFlow()
}
