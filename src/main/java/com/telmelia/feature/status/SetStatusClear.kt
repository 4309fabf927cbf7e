/*
 * Resets the draft status to a blank UserStatus without saving it.
 */
package com.telmelia.feature.status

import unnamed.UserStatus

internal class SetStatusClear(private val viewModel: SetStatusViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.draftStatus.value = UserStatus("", "")
    }
}
