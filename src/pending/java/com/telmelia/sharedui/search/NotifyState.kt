/*
 * Forwards the state to the owner's onState listener, if one is set.
 */
package com.telmelia.sharedui.search

import tu.ViewState

internal suspend fun notifyState(owner: SearchBehaviour<*>, state: ViewState) {
    owner.onState?.invoke(state)
}
