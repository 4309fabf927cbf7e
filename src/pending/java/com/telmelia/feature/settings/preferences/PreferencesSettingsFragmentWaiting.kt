package com.telmelia.feature.settings.preferences

import androidx.core.os.bundleOf
import com.telmelia.models.parcelable.StringParcelable
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.feature.emoji.EmojiSelectorDialogFragment
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import unnamed.DarkMode
import unnamed.DarkSkinTone
import unnamed.DefaultSkinTone
import unnamed.LightMode
import unnamed.LightSkinTone
import unnamed.MediumDarkSkinTone
import unnamed.MediumLightSkinTone
import unnamed.MediumSkinTone
import unnamed.PickerAction
import unnamed.SlimDividerCallback
import unnamed.SystemMode
import unnamed.qt7

/*
 * PreferencesSettingsFragment's picker branches (theme, skin tone, reaction shortcuts), waiting on
 * the option bottom sheet (showBottomSheet, SlimDividerCallback), the emoji selector dialog and
 * the picker actions that carry them; they go back into the fragment's `when`, unchanged, once
 * these compile.
 */
private fun PreferencesSettingsFragment.onPickerAction(action: PickerAction) {
      when (action) {
        is PickerAction.ShowThemePicker -> {
          // The listener is registered before the sheet is shown so the result cannot arrive
          // before it exists.
          addLifecycleCallback(this, "REQ_SELECT_THEME") {
            // A missing payload leaves the theme unchanged. Any unrecognised value falls back to
            // the system theme, and both lower and capitalised spellings are accepted.
            it.getParcelable<StringParcelable>(PAYLOAD)?.let { selected ->
              val option = when (selected.value) {
                "light", "Light" -> LightMode.LIGHT
                "dark", "Dark" -> DarkMode.DARK
                "system", "System" -> SystemMode.SYSTEM
                else -> SystemMode.SYSTEM
              }
              viewModel.onThemeSelected(option)
            }
            // This runs whether or not a payload was present.
            qt7.j(this, "REQ_SELECT_THEME")
          }
          showBottomSheet(this, action.optionPicker, SlimDividerCallback(action, 0))
        }
        is PickerAction.ShowSkinTonePicker -> {
          addLifecycleCallback(this, REQUEST_ID) {
            // A missing payload selects nothing. An unknown value, including no modifier, maps to
            // DefaultSkinTone.
            it.getParcelable<StringParcelable>(PAYLOAD)?.let { selected ->
              // Emoji skin tone modifiers, from lightest to darkest
              val option = when (selected.value) {
                "\uD83C\uDFFB" -> LightSkinTone
                "\uD83C\uDFFC" -> MediumLightSkinTone
                "\uD83C\uDFFD" -> MediumSkinTone
                "\uD83C\uDFFE" -> MediumDarkSkinTone
                "\uD83C\uDFFF" -> DarkSkinTone
                else -> DefaultSkinTone
              }
              viewModel.onDefaultSkinToneSelected(option)
            }
            qt7.j(this, REQUEST_ID)
          }
          showBottomSheet(this, action.optionPicker, SlimDividerCallback(action, 1))
        }
        is PickerAction.ShowReactionShortcutsPickerAction -> {
          // The index is captured here so the result updates the slot that opened the dialog.
          val index = action.index
          addLifecycleCallback(this, "REQ_REACTION_SHORTCUTS") { bundle ->
            val selectedEmoji = bundle.getString(PAYLOAD)
            if (selectedEmoji != null) {
              viewModel.onReactionEmojisSelected(index, selectedEmoji)
            }
            qt7.j(this, "REQ_REACTION_SHORTCUTS")
          }
          EmojiSelectorDialogFragment().apply {
            // This id must equal the key registered above, or the selection is never delivered.
            arguments = bundleOf("request_id" to "REQ_REACTION_SHORTCUTS")
          }.show(parentFragmentManager, null)
        }
      }
}
