/*
 * A no-argument callback that queues NavigateToRecordVoicemail on the settings view model's
 * actionChannel through trySend, which returns at once instead of suspending.
 */
package com.telmelia.feature.settings.phone.voicemail

import unnamed.NavigateToRecordVoicemail
import unnamed.VoicemailSettingsViewModel

internal class SendActionOnInvoke(private val viewModel: VoicemailSettingsViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.actionChannel.trySend(NavigateToRecordVoicemail)
	}
}
