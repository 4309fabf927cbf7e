/*
 * Requests a reload by sending the contact-id params to the group access repository and Unit to
 * the user access repository.
 */
package com.telmelia.featurev2.contactdetails.editaccess

import unnamed.ActionKey
import unnamed.ContactIdParams2

class PresentLoadContact(private val model: EditContactAccessPresenter) {
    public operator fun invoke() {
        model.groupAccessRepository.emit(ActionKey, ContactIdParams2(model.screen.contactId))
        model.userAccessRepository.emit(ActionKey, Unit)
    }
}
