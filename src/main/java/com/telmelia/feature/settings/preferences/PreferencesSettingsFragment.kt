package com.telmelia.feature.settings.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.PickerAction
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
        is PickerAction.UpdateTheme -> {
          // The theme is applied before recreating so the new activity starts with it. Recreating
          // also tears down this view and its collection.
          AppCompatDelegate.setDefaultNightMode(ThemeModes.themeToInt(action.theme))
          requireActivity().recreate()
        }
        is PickerAction.ShowError -> requireView().showSnackbar(action.message)
      }
    }.collectOnStart(viewLifecycleOwner)
  }

  internal companion object {
    const val REQUEST_ID = "REQ_EMOJI_SKIN_TONE"
    const val PAYLOAD = "payload"
  }
}
