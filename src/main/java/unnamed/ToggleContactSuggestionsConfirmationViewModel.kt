/*
 * View model for a confirmation dialog about turning contact suggestions on or off. state maps
 * this view model through ToggleDialogStateMapper, times it with Performance.trackFlow under a
 * screen-performance log config, drops nulls and holds the latest value in viewModelScope,
 * starting from three empty strings. eventFlow exposes eventChannel for one-off events.
 * onActionClick runs toggleContactSuggestions in viewModelScope.
 */
package unnamed

import com.telmelia.common.sharingStarted
import com.telmelia.feature.settings.contacts.suggestions.ToggleDialogStateMapper
import com.telmelia.feature.settings.contacts.suggestions.toggleContactSuggestions
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactSettingsUseCase
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

public class ToggleContactSuggestionsConfirmationViewModel(
  internal val coordinator: ResourceHelper,
  public val settingsRepository: ObserveContactSettingsUseCase,
  internal val workspaceUseCase: UpdateContactSettingsUseCase,
) : ViewModel() {
  /** Whether suggestions are on now (the stored setting); the action asks for the opposite. */
  public var loading: Boolean = false

  /**
   * Buffered channel, so sends do not suspend until the buffer fills; receiveAsFlow delivers each
   * event to only one collector.
   */
  internal val eventChannel: Channel<Any> = Channel<Any>(Channel.BUFFERED)

  public val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

  public val state: StateFlow<ConfirmationState> = Performance.trackFlow(
      ServiceContext(
          Operation.Screen,
          "toggle_contact_suggestions_confirmation_screen",
          null,
          LogConfig(
              LogLevel.INFO,
              setOf("screen_performance"),
              mapOf("screen_name" to "toggle_contact_suggestions_confirmation_screen"),
          ),
      ),
      ToggleDialogStateMapper(this),
  ).filterNotNull().stateIn(
      scope = viewModelScope,
      started = sharingStarted,
      initialValue = ConfirmationState("", "", ""),
  )

  /** The dialog's confirm button: asks for the opposite of the stored setting. */
  public fun onActionClick() {
    // The launched work is cancelled along with viewModelScope when the view model is cleared.
    viewModelScope.launch { toggleContactSuggestions() }
  }
}
