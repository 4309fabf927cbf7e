package unnamed

/** The phone name editor's state (written from its callers): the stored number and the name being edited. */
data class PhoneState(val phoneNumber: PhoneNumberEntity?, val phoneName: String)
