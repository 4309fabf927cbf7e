package com.telmelia.feature.settings.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.emoji.Emoji
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.workspace.usecase.ObservePreferencesSettingsUseCase
import com.telmelia.domain.implementation.workspace.usecase.SavePreferencesSettingsUseCase
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.trackFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.LogConfig
import unnamed.PreferencesSettings
import unnamed.PreferencesSettingsViewState
import unnamed.SettingsRepository

class PreferencesSettingsViewModel(
    private val settingsRepository: SettingsRepository,
    private val workspaceUseCase: ObservePreferencesSettingsUseCase,
    private val workspaceStatusUseCase: SavePreferencesSettingsUseCase,
) : ViewModel() {

  /**
   * Placeholder state is exposed until the first settings emission arrives.
   */
  val uiState = trackFlow(
      ServiceContext(
          ServiceContext.Operation.Screen,
          "preferences_settings_screen",
          null,
          LogConfig(
              LogLevel.INFO,
              setOf("screen_performance"),
              mapOf("screen_name" to "preferences_settings_screen"),
          ),
      )
  ) {
    // Every settings emission rebuilds the whole state and rereads the app version.
    workspaceUseCase().map { currentSettings ->
      PreferencesSettingsViewState(
          loading = false,
          detectNumberFromClipboard = currentSettings.detectNumberFromClipboardEnabled,
          version = settingsRepository.currentVersion()
      ).withEmoji(WAVING_HAND_EMOJI)
    }
  }.stateIn(
      viewModelScope,
      sharingStarted,
      PreferencesSettingsViewState(emptyList(), false, "", "")
  )

  /**
   * Buffered so actions can be sent without suspending until the buffer fills; each action reaches
   * only one collector.
   */
  private val actionChannel = Channel<PreferencesSettingsViewAction>(Channel.BUFFERED)

  val actions = actionChannel.receiveAsFlow()


  internal fun onDetectNumberFromClipboardChanged(
    newValue: Boolean,
  ) {
    viewModelScope.launch {
      // Takes one snapshot of the current settings so that only the clipboard flag changes and
      // every other field is saved as read.
      val currentSettings = workspaceUseCase().first()
      workspaceStatusUseCase(
          settings = currentSettings.copy(
              detectNumberFromClipboardEnabled = newValue,
          )
      )
    }
  }

  /**
   * Saves the given object as a whole, replacing every field.
   */
  fun updatePreferences(preferences: PreferencesSettings) {
    viewModelScope.launch {
      workspaceStatusUseCase(settings = preferences)
    }
  }

  companion object {
    private val WAVING_HAND_EMOJI = Emoji.WavingHand
  }
}
