/*
 * Takes a greeting id, wraps it in a StringParcelable, and opens a bottom sheet on the fragment.
 * The sheet gets an ActionFunction of kind 0 that carries the fragment and that payload.
 */
package com.telmelia.feature.settings.phone.voicemail

import com.telmelia.common.android.StringParcelable
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import unnamed.ActionFunction

internal class BottomSheetOnInvoke(private val receiver: VoicemailSettingsFragment) :
	(String) -> Unit {
	override fun invoke(voicemailId: String) {
		val payload = StringParcelable(voicemailId)
		receiver.showBottomSheet(actionFunction = ActionFunction(0, receiver, payload))
	}
}
