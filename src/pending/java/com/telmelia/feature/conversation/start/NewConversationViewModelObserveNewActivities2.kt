/*
 * Plays the text-sent sound through the view model's sound pool manager.
 */
package com.telmelia.feature.conversation.start

import com.telmelia.android.common.media.SoundPoolManager.Sound

private fun NewConversationViewModel.observeNewActivities2() {
    soundPoolManager.play(Sound.TEXT_SENT)
}
