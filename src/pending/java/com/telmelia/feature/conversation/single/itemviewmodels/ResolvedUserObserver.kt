/*
 * Maps a member with presence into the state's user model; a null member clears the user.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.update
import unnamed.AppUtils
import unnamed.MemberWithPresence

internal suspend fun ResolvedThreadActivityItemViewModel.observeResolvedUser(member: MemberWithPresence?) {
    _state.update { it.copy(user = member?.let { member -> AppUtils.toModel(member) }) }
}
