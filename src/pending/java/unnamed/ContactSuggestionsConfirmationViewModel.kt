package unnamed

import com.telmelia.common.sharingStarted
import com.telmelia.feature.settings.contacts.suggestions.ToggleDialogStateMapper
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactSettingsUseCase
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

public class ContactSuggestionsConfirmationViewModel(
  private val coordinator: ResourceHelper,
  private val settingsRepository: FeatureMarker,
  private val workspaceUseCase: UpdateContactSettingsUseCase,
) : ViewModel() {
  private var loading: Boolean = false

  /**
   * With a buffered channel, events can be sent before anyone collects, up to the buffer size.
   */
  private val events: Channel<Any> = Channel<Any>(Channel.BUFFERED)

  /**
   * receiveAsFlow hands each event to only one collector, and an event is consumed once it is
   * received.
   */
  public val eventFlow: Flow<Any> = events.receiveAsFlow()

  /**
   * Until the mapper emits, collectors see an empty ConfirmationState with three blank strings.
   * The flow is traced as a screen operation.
   */
  public val state: StateFlow<ConfirmationState> = Performance.trace(
      TraceSpec(
          Operation.Screen,
          "toggle_contact_suggestions_confirmation_screen",
          null,
          TraceLogSpec(
              LogLevel.INFO,
              setOf("screen_performance"),
              mapOf("screen_name" to "toggle_contact_suggestions_confirmation_screen"),
          ),
      ),
      ToggleDialogStateMapper(this),
  ).stateIn(
      scope = viewModelScope,
      started = sharingStarted,
      initialValue = ConfirmationState("", "", ""),
  )
}
