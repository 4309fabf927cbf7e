/*
 * Binds a phone number and a kind into a no-argument action. Kind 0 marks the number not spam, 1
 * calls it, and any other value blocks it.
 */
package com.telmelia.feature.conversation.single.interaction

import unnamed.PhoneNumberUi

class NumberActionCallback(
    private val viewModel: ActivityInteractionViewModel,
    private val number: PhoneNumberUi,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.markNotSpam(number)
            1 -> viewModel.callNumber(number)
            else -> viewModel.blockNumber(number)
        }
    }
}
