package com.telmelia.feature.contact.suggestion.edit

class EditContactSuggestionPropertySave(private val receiver: EditContactSuggestionPropertyViewModel) : () -> Unit {
    override fun invoke() {
        val firstName = receiver.firstNameState
        when (receiver.suggestionProperty.kind) {
            ContactNameKind -> receiver.saveContact(
                receiver.contactSuggestion.copy(
                    firstName = firstName.value,
                    lastName = receiver.lastNameState.value,
                ),
            )

            // Company and role use firstNameState as their only text input.
            CompanyKind -> receiver.saveContact(receiver.contactSuggestion.copy(company = firstName.value))
            RoleKind -> receiver.saveContact(receiver.contactSuggestion.copy(role = firstName.value))
            // Phone properties save nothing and send no event.
            PhoneKind -> Unit
        }
    }

}
