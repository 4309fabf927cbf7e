/*
 * Handles three unrelated callbacks in one class, chosen by kind. With kind 0, it reads a fragment
 * result bundle. With kind 1, it takes an IntRange of the current input. With any other kind, it
 * treats target as the view model and starts a participant search. Each branch launches work in
 * the view model's scope and returns Unit. If target or the argument does not match the chosen
 * kind, the casts throw.
 */
package com.telmelia.feature.conversation.start

import android.os.Bundle
import android.text.Editable
import kotlin.ranges.IntRange
import kotlinx.coroutines.launch
import unnamed.ComposeHelpers4

class NewConversationCallback(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val fragment = target as NewConversationFragment
                val bundle = p1 as Bundle
                val scheduled = bundle.getBoolean("schedule_message_payload")
                val vm = fragment.getViewModel()
                // Work runs only when the result bundle sets the flag to true. A missing key reads
                // as false.
                if (scheduled) {
                    ComposeHelpers4.viewModelScope(vm).launch { vm.handleScheduleMessageResult() }
                }
                Unit
            }

            1 -> {
                val fragment = target as NewConversationFragment
                val range = p1 as IntRange
                val vm = fragment.getViewModel()
                // The input is read before launch, so the coroutine checks the text as it was when
                // the callback fired.
                val input = fragment.getViewModel().sendMessageState.value.input
                ComposeHelpers4.viewModelScope(vm).launch { vm.detectInputCommand(input, range) }
                Unit
            }

            else -> {
                val vm = target as NewConversationViewModel
                val s: Editable = p1 as Editable
                // The new job replaces the reference held in searchJob. Nothing here cancels a
                // search that is still running.
                vm.searchJob = ComposeHelpers4.viewModelScope(vm).launch { vm.onSearchParticipantChange(s) }
                Unit
            }
        }
}
