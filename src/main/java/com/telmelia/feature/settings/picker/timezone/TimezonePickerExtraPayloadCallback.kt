package com.telmelia.feature.settings.picker.timezone

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

/**
 * Hands the picked timezone back to the caller as a fragment result and closes the picker.
 */
internal class TimezonePickerExtraPayloadCallback(
  private val fragment: TimezonePickerFragment,
) : ((String) -> Unit) {
  override fun invoke(extraPayload: String) {
    // The result key must match what the caller listens for, and the value is read under
    // "extraPayload". The result is set before closing so it is not lost.
    fragment.setFragmentResult("TimezonePickerFragment", bundleOf("extraPayload" to extraPayload))
    fragment.findNavController().popBackStack()
  }
}
