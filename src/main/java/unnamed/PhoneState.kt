package unnamed

/** The phone name editor's state: the stored number and the name being edited. */
data class PhoneState(val phoneNumber: PhoneNumberEntity?, val phoneName: String)
