/*
 * Updates state from the loaded contact. The members state gets the contact id and the
 * access-details id. The sharing state is set only once: from the screen's result if there is one,
 * otherwise from the default access.
 */
package com.telmelia.featurev2.contactdetails.editaccess

import unnamed.ContactDetailsState
import unnamed.Sharing
import unnamed.TraceableState

class PresentSyncState(
    private val contactInfo: ContactDetailsState?,
    private val model: EditContactAccessPresenter,
    private val defaultAccess: Sharing,
    private val membersState: TraceableState,
    private val resultState: TraceableState
) {
    public operator fun invoke() {
        // Null ids are dropped, so a missing contact gives an empty set, and equal ids become a
        // single entry.
        val ids = setOfNotNull(
            contactInfo?.contactId,
            contactInfo?.accessDetails?.id
        )
        membersState.setValueFor(ids, EditContactAccessPresenter.delegatedProperties[2])
        // Setting the sharing only while it is empty keeps later toggles from being overwritten
        // when this runs again.
        if (resultState.value == null) {
            val resumeState = model.screen.result
            val access = if (resumeState != null) {
                Sharing(
                    resumeState.entireOrganization,
                    resumeState.groupIds.toSet(),
                    resumeState.userIds.toSet()
                )
            } else {
                defaultAccess
            }

            resultState.setValueFor(access, EditContactAccessPresenter.delegatedProperties[1])
        }
    }
}
