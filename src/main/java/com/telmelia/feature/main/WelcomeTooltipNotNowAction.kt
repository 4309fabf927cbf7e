/*
 * A callback that forwards the tooltip's "not now" tap to its view model.
 */
package com.telmelia.feature.main

class WelcomeTooltipNotNowAction(private val receiver: WelcomeTooltipViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onNotNowClick()
    }
}
