/*
 * Plays the TEXT_SENT sound through the view model's soundPoolManager.
 */
package com.telmelia.feature.conversation.single

import com.telmelia.android.common.media.SoundPoolManager.Sound

private fun ConversationViewModel.playTextSentSound() {
    soundPoolManager.play(Sound.TEXT_SENT)
}
