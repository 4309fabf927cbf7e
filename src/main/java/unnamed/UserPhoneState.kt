package unnamed

/** The forwarding editor's state: saving, the number typed, the stored number. */
data class UserPhoneState(val isLoading: Boolean, val forwardNumber: String, val phoneNumber: PhoneNumberEntity?)
