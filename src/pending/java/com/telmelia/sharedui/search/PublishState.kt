/*
 * Replaces the owner's stateFlow value with the given state.
 */
package com.telmelia.sharedui.search

import tu.ViewState

internal suspend fun publishState(owner: SearchBehaviour<*>, state: ViewState) {
    owner.stateFlow.value = state
}
