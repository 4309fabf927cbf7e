/*
 * Holds the thanks dialog's one-off actions and its auto-dismiss timer. Events go into a buffered
 * channel that the fragment reads through actionFlow. The state flow wraps a constant empty string
 * in performance tracking; when its upstream starts, it launches a 30-second timer that sends a
 * dismiss action. navigateToLink pushes the link read from the saved-state arguments.
 */
package com.telmelia.feature.rating.call.thanks

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.DismissAction
import unnamed.CallQualityRatingEvent
import unnamed.LogConfig
import unnamed.NavigateToLink
import unnamed.ServiceContext
import unnamed.ThanksScreenArgs

@HiltViewModel
class CallQualityThanksForFeedbackViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle
) : ViewModel() {
  private val thanksArgs = ThanksScreenArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * Through receiveAsFlow each event reaches only one collector, and events nobody has received
   * wait in the buffer.
   */
  private val actionChannel = Channel<CallQualityRatingEvent>(Channel.BUFFERED)
  val actionFlow = actionChannel.receiveAsFlow()

  /**
   * The value carries nothing; collecting this flow is what records screen performance and starts
   * the timeout.
   */
  val state =
      Performance.trackFlow(
              ServiceContext(
                  Operation.Screen,
                  "call_quality_thanks_for_feedback_screen",
                  null,
                  LogConfig(
                      LogLevel.INFO,
                      setOf("screen_performance"),
                      mapOf("screen_name" to "call_quality_thanks_for_feedback_screen")))) { flowOf("") }
          .onStart { dismissAfterTimeout() }
          .stateIn(viewModelScope, sharingStarted, "")

  // Closes the dialog on its own once the timeout has passed.
  private fun dismissAfterTimeout() {
    viewModelScope.launch {
      // The countdown runs in viewModelScope, so it survives configuration changes and is
      // cancelled when the ViewModel is cleared.
      delay(30.seconds)
      actionChannel.send(DismissAction)
    }
  }

  fun navigateToLink() {
    // trySend never suspends: with the buffer full this event is dropped, whereas send in the
    // timer would wait for space.
    actionChannel.trySend(NavigateToLink(link = thanksArgs.link))
  }
}
