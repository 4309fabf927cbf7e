package unnamed

// OriginalName: OnPhoneNumberMarkAsNotSpamSuccess
data class OnPhoneNumberMarkAsNotSpamSuccess(
  val phoneNumber: String,
)
