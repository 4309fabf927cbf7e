/*
 * Saves the edited suggestion according to the type of property being edited. Name edits copy both
 * the first-name and last-name states into the suggestion. Company and role edits use the
 * first-name state as their single text value. Each save passes the copied suggestion to
 * saveContact.
 */
package com.telmelia.feature.contact.suggestion.edit

import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType.ACCESS as PhoneKind
import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType.COMPANY as CompanyKind
import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType.NAME as ContactNameKind
import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType.ROLE as RoleKind

internal class EditContactSuggestionPropertySave(private val receiver: EditContactSuggestionPropertyViewModel) : () -> Unit {
    override fun invoke() {
        val firstName = receiver.firstNameState
        when (receiver.suggestionProperty.type) {
            ContactNameKind -> receiver.saveContact(
                receiver.contactSuggestion.copy(
                    firstName = firstName.value,
                    lastName = receiver.lastNameState.value,
                ),
            )

            CompanyKind -> receiver.saveContact(receiver.contactSuggestion.copy(company = firstName.value))
            RoleKind -> receiver.saveContact(receiver.contactSuggestion.copy(role = firstName.value))
            // ACCESS properties save nothing here, and the call returns without touching the view
            // model.
            PhoneKind -> Unit
        }
    }

}
