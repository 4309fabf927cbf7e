/*
 * Starts the zone-driven option updates once the active message is known. It takes the first
 * active message and picks the recipient from that message's first address, or else from the
 * screen's phone number; without a recipient it only sets the generic error. With a recipient it
 * starts collecting selectedTimeZone in viewModelScope, running a fresh SelectedZoneIdObserver for
 * each emitted zone. launchIn does not wait for that collection, so invoke goes straight on to
 * copy the message's terminal condition into selectedCondition.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import androidx.lifecycle.viewModelScope
import com.telmelia.R
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@Suppress("MagicNumber")
internal class ViewStateZoneCollector(private val viewModel: ScheduleMessageViewModel) :
    suspend () -> Unit {

    @Suppress("ReturnCount")
    override suspend fun invoke() {
        val activeMessage = viewModel.activeMessageFlow.firstOrNull()

        val recipient =
            when {
                activeMessage == null -> viewModel.args.recipientPhoneNumber?.value
                activeMessage.to.firstOrNull() != null ->
                    activeMessage.to.firstOrNull()

                else -> viewModel.args.recipientPhoneNumber?.value
            }

        if (recipient == null) {
            viewModel.errorMessage.update {
                viewModel.repository.getString2(R.string.error_something_went_wrong)
            }

        } else {
            viewModel.selectedTimeZone
                .onEach { SelectedZoneIdObserver(viewModel, recipient).invoke(it) }
                .launchIn(viewModel.viewModelScope)
        }


        activeMessage?.let { message ->
            viewModel.selectedCondition.update { message.terminalCondition }
        }
    }
}
