/*
 * Plays the ERROR sound through the view model's soundPoolManager.
 */
package com.telmelia.feature.conversation.single

import com.telmelia.android.common.media.SoundPoolManager.Sound

private fun ConversationViewModel.playErrorSound() {
    soundPoolManager.play(Sound.ERROR)
}
