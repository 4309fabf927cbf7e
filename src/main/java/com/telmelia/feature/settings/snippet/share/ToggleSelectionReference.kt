/*
 * Flips one id in the selected set. For example, from {a}, toggling a gives {} and toggling b
 * gives {a, b}.
 */
package com.telmelia.feature.settings.snippet.share

import kotlinx.coroutines.flow.update
import unnamed.SnippetShareViewModel

internal class ToggleSelectionReference(private val receiver: SnippetShareViewModel) : (String) -> Unit {
    override fun invoke(id: String) {
        receiver.selectedIdsState.update { if (id in it) it - id else it + id }
    }
}
