package com.telmelia.feature.settings.phone.callsummary

import androidx.lifecycle.viewModelScope
import com.telmelia.R
import kotlinx.coroutines.launch
import unnamed.CallSummaryToggleViewModel
import unnamed.ShowMessage

internal class ToggleClickFunction(private val viewModel: CallSummaryToggleViewModel) : () -> Unit {
	override fun invoke() {
		// The state is read once, so the null check and the launched call see the same value.
		val phoneNumber = viewModel.toggleState.value
		// Without a phone number the toggle cannot be applied, so only an error message is emitted.
		if (phoneNumber == null) {
			// trySend never suspends, and a message the channel cannot accept is dropped.
			viewModel.eventChannel.trySend(
				ShowMessage(
					viewModel.navigationHandle.getString2(R.string.error_missing_phone_number)
				)
			)
		} else {
			// The work runs in viewModelScope and is cancelled when the view model is cleared.
			viewModel.viewModelScope.launch { viewModel.onToggleClick(phoneNumber) }
		}
	}
}
