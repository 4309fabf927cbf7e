/*
 * Returns the current isAudioPlaying flag from view model state, typed as Any?.
 */
package com.telmelia.feature.conversation.single.interaction

internal class ActivityStateAccessor(
    private val model: ActivityInteractionViewModel,
) : () -> Any? {
    override fun invoke(): Any? = model.state.value.isAudioPlaying
}
