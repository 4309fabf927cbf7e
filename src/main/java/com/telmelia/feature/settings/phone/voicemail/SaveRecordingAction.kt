/*
 * Wraps the fragment view model's saveRecording as a no-argument function that returns the
 * launched Job.
 */
package com.telmelia.feature.settings.phone.voicemail

import kotlinx.coroutines.Job

class SaveRecordingAction(val receiver: RecordVoicemailFragment) :
	() -> Job {
	override fun invoke(): Job = receiver.viewModel.saveRecording()
}
