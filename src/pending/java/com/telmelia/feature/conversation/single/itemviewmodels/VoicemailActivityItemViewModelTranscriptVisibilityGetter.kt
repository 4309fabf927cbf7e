/*
 * Shows the transcript only when it has at least one non-whitespace character; empty or blank text
 * hides it.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

internal class VoicemailActivityItemViewModelTranscriptVisibilityGetter(
    private val viewModel: VoicemailActivityItemViewModel,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.transcript.isNotBlank()
    }
}
