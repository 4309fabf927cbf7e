/*
 * Returns the voicemail item's id, read from the view model's current item on each call.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

internal class VoicemailActivityItemViewModelIdGetter(
    private val viewModel: VoicemailActivityItemViewModel,
) : () -> String {
    override fun invoke(): String {
        return viewModel.item().id
    }
}
