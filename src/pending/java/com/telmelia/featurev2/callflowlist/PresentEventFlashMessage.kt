package com.telmelia.featurev2.callflowlist

import com.telmelia.featurev2.callflowlist.data.PublishCallFlowOperation
import com.telmelia.graphql.operation.execute
import com.telmelia.ui.flashmessage.FlashMessageFactory
import unnamed.CallFlowItem
import unnamed.CallParams2
import unnamed.FlowItemEvent
import unnamed.TraceableState
import unnamed.ValueProvider8
import unnamed.errorMessageText

/**
 * Executes [publish] for a certain [event] and shows an error flash message if it fails.
 *
 * @param publish performs publication of event.
 */
internal suspend fun CallFlowsListPresenter.presentEventFlashMessage(
    publish: PublishCallFlowOperation,
    event: FlowItemEvent,
    selectedCallFlowItemState: ValueProvider8,
    selectedItemState: TraceableState,
    isRefreshingState: TraceableState,
    allFailedRequestState: ValueProvider8,
    flashMessageState: TraceableState,
) {
    var selectedItem by selectedItemState
    var flashMessage by flashMessageState
    // This is null when nothing is selected, and the request then carries a null item id.
    val selectedCallFlowItem = selectedCallFlowItemState.getValue() as CallFlowItem?
    val callParams = CallParams2(
        event.callFlowId,
        selectedCallFlowItem?.id
    )
    val result = publish.execute(callParams)
    // On success, the selection is cleared before the refresh so the screen no longer shows the
    // published item.
    if (result.isSuccess) {
        // Clear the selected item and refresh the screen once the request succeeds.
        selectedItem = null
        refreshScreen(isRefreshingState, allFailedRequestState)
    }
    // On failure, the selection is kept and a fixed error text is shown instead of the exception's
    // message.
    result.exceptionOrNull()?.let {
        val errorText = errorMessageText
        flashMessage = FlashMessageFactory.createErrorMessageWithRandomId(errorText)
    }
}
