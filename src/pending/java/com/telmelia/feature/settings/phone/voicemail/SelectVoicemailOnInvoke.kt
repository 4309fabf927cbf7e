/*
 * Forwards a tapped SelectableVoicemail to the settings view model's selectVoicemail, for places
 * that expect a one-argument function.
 */
package com.telmelia.feature.settings.phone.voicemail

import unnamed.SelectableVoicemail
import unnamed.VoicemailSettingsViewModel

internal class SelectVoicemailOnInvoke(private val viewModel: VoicemailSettingsViewModel) :
	(SelectableVoicemail) -> Unit {
	override fun invoke(voicemail: SelectableVoicemail) {
		viewModel.selectVoicemail(voicemail)
	}
}
