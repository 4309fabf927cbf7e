/*
 * Shows the timezone picker as a Compose screen backed by a Hilt-injected view model. A picked
 * timezone goes to TimezonePickerExtraPayloadCallback, which posts it under the "extraPayload" key
 * as a fragment result keyed "TimezonePickerFragment", then pops the back stack. The view model's
 * Close event also pops the back stack, but it posts no result.
 */
package com.telmelia.feature.settings.picker.timezone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.TimezonePickerEvent
import unnamed.TimezonePickerViewModel

@AndroidEntryPoint
class TimezonePickerFragment : Hilt_TimezonePickerFragment() {
  private val viewModel by viewModels<TimezonePickerViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? = ComposeView(requireContext()).apply {
    // Ties the composition to the fragment's view lifecycle rather than the fragment. It is
    // disposed when the view is destroyed and built again on the next onCreateView.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      TimezonePickerContent(
        viewModel = viewModel,
        onTimezoneSelected = TimezonePickerExtraPayloadCallback(this@TimezonePickerFragment),
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.eventFlow
    .onEach { event ->
      when (event) {
        TimezonePickerEvent.Close -> findNavController().popBackStack()
      }
    }.collectOnStart(viewLifecycleOwner)
  }
}
