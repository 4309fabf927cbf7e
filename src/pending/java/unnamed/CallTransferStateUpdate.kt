/*
 * One callable object serves several call-transfer UI callbacks: caseIndex picks the branch, and
 * arg is cast to the type that branch needs. An arg of the wrong type throws ClassCastException.
 */
package unnamed

import com.telmelia.feature.call.transfer.CallTransferViewModel
import kotlinx.coroutines.flow.update

class CallTransferStateUpdate(
    private val viewModel: CallTransferViewModel,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                // Case 0 stores the new search text and clears the member selection, so every
                // query change starts with nothing selected.
                val query = arg as CharSequence
                viewModel.searchQueryState.value = query.toString()
                viewModel.selectedMembersState.update { emptyMap() }
            }

            1 -> {
                val target = arg as TransferTarget
                val id = target.id
                // Selecting the already highlighted target clears the highlight
                viewModel.highlightedTargetIdState.update { if (it == id) null else id }
            }

            2 -> {
                val target = arg as TransferTarget
                // Case 2 removes the target's id from the selection map; if the id is absent, the
                // map stays equal.
                viewModel.selectedMembersState.update { it - target.id }
            }

            3 -> {
                // 67 is the backspace key code
                if ((arg as Int) == 67) {
                    // Backspace removes the first selected target, and does nothing when no target
                    // is selected.
                    val first = viewModel.uiState.value.selectedTargets.firstOrNull()
                    if (first != null) {
                        viewModel.onTargetRemoved.invoke(first)
                    }
                }
            }

            else -> {
                // Any other caseIndex tags the log event with the call id and two flow tags.
                val builder = arg as LogEventBuilder
                builder.setCallId(viewModel.call.id)
                val tags = builder.tags
                tags.add("CALL_TRANSFER")
                tags.add("CALL_FLOW")
            }
        }
    }
}
