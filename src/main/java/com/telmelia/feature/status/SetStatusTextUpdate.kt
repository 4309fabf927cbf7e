/*
 * Replaces only the draft status's text as the user types, keeping its emoji.
 */
package com.telmelia.feature.status

import kotlinx.coroutines.flow.update

internal class SetStatusTextUpdate(private val viewModel: SetStatusViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.draftStatus.update { it.copy(text = value) }
    }
}
