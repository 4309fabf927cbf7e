/*
 * Shows the access editor as an overlay, suspends until it closes and then hands either a cancel
 * or an apply event to the callback.
 */
package com.telmelia.featurev2.contactdetails.contactfields

import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccess
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccessScreen
import unnamed.ApplyAccessEdit
import unnamed.CancelAccessEdit
import unnamed.ChatListViewModel
import unnamed.showOverlay

/**
 * Shows [screen] and suspends until it finishes, then reports either a cancel or the chosen access.
 */
private suspend fun editContactAccessOverlayCoroutine(
    viewModel: ChatListViewModel,
    screen: EditContactAccessScreen,
    contactId: Long,
    onResult: (Any) -> Unit,
) {
    // Only the cancel callback given to the overlay sets this. It is checked after the overlay
    // returns, so a cancel wins over whatever result came back.
    var cancelled = false
    val result: EditContactAccess.Result = viewModel.showOverlay(screen, null, contactId, true, { cancelled = true }, null)
    // On apply, the organization flag and the group and user ids are copied unchanged from the
    // overlay's result.
    if (cancelled) onResult(CancelAccessEdit) else onResult(
        ApplyAccessEdit(
            entireOrganization = result.entireOrganization,
            groupIds = result.groupIds,
            userIds = result.userIds,
        )
    )
}
