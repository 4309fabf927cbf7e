/*
 * Exposes the stored preference settings as screen state and writes the user's changes back.
 * uiState maps each settings emission from the observe use case into a view state inside
 * performance tracking, and it starts from a loading placeholder. Each change handler launches in
 * viewModelScope, reads the latest settings once with first(), copies them with one field replaced
 * and saves the copy. Every other field is therefore written back with the values read at that
 * moment. Theme selection is the only sender of one-off screen actions here, and those go out
 * through a buffered channel that is read as actions.
 */
package com.telmelia.feature.settings.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.workspace.usecase.ObservePreferencesSettingsUseCase
import com.telmelia.domain.implementation.workspace.usecase.SavePreferencesSettingsUseCase
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.filterNotNull
import unnamed.NamedBase
import unnamed.SavePreferencesParams
import unnamed.SkinToneType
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
import unnamed.PickerAction
import com.telmelia.common.emoji.Emoji

@HiltViewModel
class PreferencesSettingsViewModel @Inject constructor(
    @JvmField internal val settingsRepository: SettingsRepository,
    private val workspaceUseCase: ObservePreferencesSettingsUseCase,
    private val workspaceStatusUseCase: SavePreferencesSettingsUseCase,
) : ViewModel() {

  /**
   * Until the first settings arrive, collectors see the loading placeholder with an empty version
   * and a null theme. filterNotNull drops any null emission from the tracked flow.
   */
  val uiState = Performance.trackFlow(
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
    // The version is read from the repository on every settings emission rather than taken from
    // the settings object.
    workspaceUseCase().map { currentSettings ->
      PreferencesSettingsViewState(
          loading = false,
          detectNumberFromClipboard = currentSettings.detectNumberFromClipboardEnabled,
          version = settingsRepository.currentVersion(),
          theme = currentSettings.theme,
          reactionEmojis = currentSettings.reactionEmojis,
          defaultSkinTone = currentSettings.defaultSkinTone,
      )
    }
  }.filterNotNull().stateIn(
      viewModelScope,
      sharingStarted,
      PreferencesSettingsViewState(loading = true, detectNumberFromClipboard = false, version = "", theme = null)
  )

  /**
   * BUFFERED lets send return without waiting for a collector until the buffer fills.
   * receiveAsFlow hands each action to only one collector.
   */
  @JvmField internal val actionChannel = Channel<PickerAction>(Channel.BUFFERED)

  val actions = actionChannel.receiveAsFlow()


  internal fun onDetectNumberFromClipboardChanged(
    newValue: Boolean,
  ) {
    viewModelScope.launch {
      // first() takes a single snapshot, and the saved copy differs from it only in the clipboard
      // flag.
      val currentSettings = workspaceUseCase().first()
      workspaceStatusUseCase.invokeWithDefaults(
          SavePreferencesParams(currentSettings.copy(
              detectNumberFromClipboardEnabled = newValue,
          ))
      )
    }
  }

  /**
   * Saves the given settings whole. The skin-tone and emoji handlers build the settings from a
   * fresh snapshot before calling this.
   */
  fun updatePreferences(preferences: PreferencesSettings) {
    viewModelScope.launch {
      workspaceStatusUseCase.invokeWithDefaults(SavePreferencesParams(preferences))
    }
  }

  /**
   * Saves the chosen theme with the other preferences as read, then has the screen apply it.
   */
  fun onThemeSelected(theme: NamedBase) {
    viewModelScope.launch {
      val currentSettings = workspaceUseCase().first()
      workspaceStatusUseCase.invokeWithDefaults(SavePreferencesParams(currentSettings.copy(theme = theme)))
      // The action is sent only after the save call has returned, so the screen is told to apply
      // the theme after the save.
      actionChannel.send(PickerAction.UpdateTheme(theme))
    }
  }

  fun onDefaultSkinToneSelected(skinTone: SkinToneType) {
    viewModelScope.launch {
      // updatePreferences launches a second coroutine, so the save runs in a separate job after
      // this read finishes.
      updatePreferences(workspaceUseCase().first().copy(defaultSkinTone = skinTone))
    }
  }

  /** Puts [emoji] in the reaction shortcut at [index]. */
  fun onReactionEmojisSelected(index: Int, emoji: String) {
    viewModelScope.launch {
      val currentSettings = workspaceUseCase().first()
      // Only the entry at index is replaced, and the list keeps its size. For example, index 5 on
      // a three-emoji list saves the same three emojis unchanged.
      updatePreferences(
          currentSettings.copy(
              reactionEmojis = currentSettings.reactionEmojis.mapIndexed { i, s -> if (i == index) emoji else s },
          )
      )
    }
  }

  internal companion object {
    /** The emoji the skin-tone picker shows in each tone. */
    @JvmField val WAVING_HAND_EMOJI = Emoji.WavingHand
  }
}
