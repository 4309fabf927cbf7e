/*
 * Stores the given avatar source as the state's itemProvider, keeping the other fields.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.update
import unnamed.AvatarSource

internal fun ResolvedThreadActivityItemViewModel.setItemProvider(avatarSource: AvatarSource) {
    _state.update { it.copy(itemProvider = avatarSource) }
}
