package com.telmelia.feature.contact.suggestion.confirm

/** The property of a contact suggestion that the confirm screen opens for editing. */
enum class ContactSuggestionPropertyType { NAME, COMPANY, ROLE, ACCESS }
