package unnamed

/** The conversation's call: from the inbox [phoneNumberId] to [targets] (ConversationViewModel.placeCall). */
data class PlaceCall(val phoneNumberId: String, val targets: List<CallTarget>)

/** One number to call, with the member it belongs to, if any. */
data class CallTarget(val phoneNumber: PhoneNumberValue, val memberId: String?)
