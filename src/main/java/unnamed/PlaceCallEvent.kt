package unnamed

/** The new conversation's call: from the selected number [phoneNumberId] to [recipients] (NewConversationViewModel.placeCall). */
data class PlaceCallEvent(val phoneNumberId: String, val recipients: List<CallRecipient>)
