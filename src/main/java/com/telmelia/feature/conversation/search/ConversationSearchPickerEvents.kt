package com.telmelia.feature.conversation.search

/**
 * The conversation search sheet's requests for a number of a tapped person with several numbers
 * (as ConversationClickHandler and the sheet name them):
 * a contact's numbers are chosen in ContactPhoneNumberPickerDialog, a member's in a sheet.
 */
internal data class RequestSelectContactPhoneNumber(val contactId: String)

internal data class RequestSelectMemberPhoneNumber(val phoneNumbers: List<String?>)
