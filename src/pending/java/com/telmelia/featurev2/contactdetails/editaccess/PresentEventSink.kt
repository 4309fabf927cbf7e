/*
 * Handles one contact-access action against the presenter's state. A share toggle rebuilds the
 * Sharing value in the state holder. Confirm resolves the navigator with the current sharing, and
 * dismiss resolves it with null. Save sends load requests to both repositories again and starts
 * fetches on the loading and result sources. Any other action goes to the no-when-branch failure.
 */
package com.telmelia.featurev2.contactdetails.editaccess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ActionKey
import unnamed.CompositeAdapter
import unnamed.ContactAccessAction
import unnamed.ContactAccessActionConfirm
import unnamed.ContactAccessActionDismiss
import unnamed.ContactAccessActionSave
import unnamed.ContactIdParams2
import unnamed.Sharing
import unnamed.ShareToggle
import unnamed.TraceableState
import unnamed.ValueProvider8

class PresentEventSink(
    private val model: EditContactAccessPresenter,
    private val scope: CoroutineScope,
    private val stateHolder: TraceableState,
    private val loadingFlow: ValueProvider8,
    private val resultFlow: ValueProvider8
) {
    public suspend operator fun invoke(event: ContactAccessAction) {
        val navigator = model.navigator
        if (event is ShareToggle) {
            // Toggles are ignored until a Sharing value has been set.
            val current = stateHolder.value as Sharing? ?: return

            val id = event.id
            val isShared = event.isShared
            val updated: Sharing
            // Branches on the toggle kind's position. 0 sets whole-organization sharing, 1 and 2
            // both edit group ids, and 3 edits user ids. For example, sharing id g1 adds it to
            // groupIds, unsharing it removes it, and a repeated add changes nothing because these
            // are sets.
            when (event.kind.ordinal) {
                0 -> {
                    updated = current.copy(isShared, current.groupIds, current.userIds)
                }
                1, 2 -> {
                    val groupIds = if (isShared) current.groupIds + id else current.groupIds - id
                    updated = current.copy(current.entireOrganization, groupIds, current.userIds)
                }
                3 -> {
                    val userIds = if (isShared) current.userIds + id else current.userIds - id
                    updated = current.copy(current.entireOrganization, current.groupIds, userIds)
                }
                else -> {
                    CompositeAdapter.throwNoWhenBranch()
                    return
                }
            }

            // Slot 1 is the same property that PresentSyncState seeds, so toggles replace that
            // value.
            stateHolder.setValueFor(updated, EditContactAccessPresenter.delegatedProperties[1])
        } else if (event == ContactAccessActionConfirm) {
            // Confirm does nothing while no sharing is held; otherwise the sets are copied into
            // lists for the result.
            val current = stateHolder.value as Sharing?
            if (current != null) {
                navigator.resolveItem(
                    EditContactAccess.Result(
                        current.entireOrganization,
                        current.groupIds.toList(),
                        current.userIds.toList()
                    )
                )
            }
        } else if (event == ContactAccessActionDismiss) {
            navigator.resolveItem(null)
        } else {
            if (event != ContactAccessActionSave) {
                CompositeAdapter.throwNoWhenBranch()
                return
            }
            // These are the same two emits as in PresentLoadContact.
            model.groupAccessRepository.emit(ActionKey, ContactIdParams2(model.screen.contactId))
            model.userAccessRepository.emit(ActionKey, Unit)
            // Each fetch runs in its own coroutine in the given scope, so this handler returns
            // without waiting for either.
            scope.launch { PresentEventSinkLoad(loadingFlow)() }
            scope.launch { PresentEventSinkRefresh(resultFlow)() }
        }
    }
}
