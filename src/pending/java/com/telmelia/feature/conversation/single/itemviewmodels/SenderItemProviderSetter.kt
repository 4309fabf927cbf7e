/*
 * Replaces the sender state with a new ParticipantLabel holding the avatar source.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.update
import unnamed.AvatarSource
import unnamed.ParticipantLabel

internal fun SenderActivityItemViewModel.setItemProvider(avatarSource: AvatarSource) {
    _state.update {
        // Only label and isCollapsive are carried over from the current state.
        ParticipantLabel(
            itemProvider = avatarSource,
            label = it.label,
            isCollapsive = it.isCollapsive
        )
    }
}
