/*
 * Hosts the preferences screen in Compose and turns the view model's actions into navigation,
 * pickers, theme changes and snackbars. For each picker, it first registers a one-shot callback
 * under a request key and then opens a picker that answers under that key. Each callback maps the
 * payload to a typed choice, passes it to the view model and clears its own listener. Theme
 * updates set the app-wide night mode and recreate the activity.
 */
package com.telmelia.feature.settings.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import com.telmelia.feature.emoji.EmojiSelectorDialogFragment
import androidx.navigation.fragment.findNavController
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import com.telmelia.models.parcelable.StringParcelable
import unnamed.DarkMode
import unnamed.DarkSkinTone
import unnamed.DefaultSkinTone
import unnamed.LightMode
import unnamed.LightSkinTone
import unnamed.MediumDarkSkinTone
import unnamed.MediumLightSkinTone
import unnamed.MediumSkinTone
import unnamed.PickerAction
import unnamed.ShowSkinTonePicker
import unnamed.ShowThemePicker
import unnamed.SlimDividerCallback
import unnamed.SystemMode
import unnamed.ShowReactionShortcutsPickerAction
import unnamed.ThemeModes

@AndroidEntryPoint
class PreferencesSettingsFragment : Hilt_PreferencesSettingsFragment() {
  val viewModel by viewModels<PreferencesSettingsViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? = ComposeView(requireContext()).apply {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      PreferencesSettingsContent(
        viewModel = viewModel,
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.actions
    .onEach { action ->
      when (action) {
        is PickerAction.Dismiss -> findNavController().navigateUp()
        is ShowThemePicker -> {
          // The callback is registered before the sheet is shown, so it is already in place when
          // the picker posts its result under "REQ_SELECT_THEME".
          addLifecycleCallback(this, "REQ_SELECT_THEME") {
            // A missing payload leaves the theme unchanged. Only the lower-case and capitalised
            // spellings are matched, so "Dark" gives DarkMode.DARK, while "DARK" falls through to
            // SystemMode.SYSTEM.
            it.getParcelable<StringParcelable>(PAYLOAD)?.let { selected ->
              val option = when (selected.value) {
                "light", "Light" -> LightMode.LIGHT
                "dark", "Dark" -> DarkMode.DARK
                "system", "System" -> SystemMode.SYSTEM
                else -> SystemMode.SYSTEM
              }
              viewModel.onThemeSelected(option)
            }
            // This runs whether or not a payload arrived, so any single result ends the listening.
            // The next theme action registers a fresh callback.
            clearFragmentResultListener("REQ_SELECT_THEME")
          }
          showBottomSheet(this, action.optionPicker, SlimDividerCallback(action, 0))
        }
        is ShowSkinTonePicker -> {
          addLifecycleCallback(this, REQUEST_ID) {
            // Matching uses exact string equality. Any other value, including one without a
            // modifier, selects DefaultSkinTone.
            it.getParcelable<StringParcelable>(PAYLOAD)?.let { selected ->
              // Emoji skin tone modifiers, from lightest to darkest
              val option = when (selected.value) {
                "\uD83C\uDFFB" -> LightSkinTone.LIGHT
                "\uD83C\uDFFC" -> MediumLightSkinTone.INSTANCE
                "\uD83C\uDFFD" -> MediumSkinTone.instance
                "\uD83C\uDFFE" -> MediumDarkSkinTone
                "\uD83C\uDFFF" -> DarkSkinTone.DARK
                else -> DefaultSkinTone
              }
              viewModel.onDefaultSkinToneSelected(option)
            }
            clearFragmentResultListener(REQUEST_ID)
          }
          showBottomSheet(this, action.optionPicker, SlimDividerCallback(action, 1))
        }
        is ShowReactionShortcutsPickerAction -> {
          // The tapped slot is kept so that the emoji picked later is written back to that same
          // position. For example, index 2 receives the chosen emoji.
          val index = action.index
          addLifecycleCallback(this, "REQ_REACTION_SHORTCUTS") { bundle ->
            val selectedEmoji = bundle.getString(PAYLOAD)
            if (selectedEmoji != null) {
              viewModel.onReactionEmojisSelected(index, selectedEmoji)
            }
            clearFragmentResultListener("REQ_REACTION_SHORTCUTS")
          }
          EmojiSelectorDialogFragment().apply {
            // The "request_id" argument tells the dialog which key to answer under. It must match
            // the key registered above, or the result reaches no listener.
            arguments = bundleOf("request_id" to "REQ_REACTION_SHORTCUTS")
          }.show(parentFragmentManager, null)
        }
        is PickerAction.UpdateTheme -> {
          // The night mode is set before recreating, so the new activity starts in the chosen
          // theme.
          AppCompatDelegate.setDefaultNightMode(ThemeModes.themeToInt(action.theme))
          requireActivity().recreate()
        }
        is PickerAction.ShowError -> requireView().showSnackbar(action.message)
      }
    }.collectOnStart(viewLifecycleOwner)
  }

  /**
   * REQUEST_ID is used only by the skin tone picker. PAYLOAD is the bundle key that all three
   * result callbacks read.
   */
  internal companion object {
    const val REQUEST_ID = "REQ_EMOJI_SKIN_TONE"
    const val PAYLOAD = "payload"
  }
}
