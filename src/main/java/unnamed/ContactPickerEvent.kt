package unnamed

/** A number picked in ContactPhoneNumberPickerDialog; the dialog returns it and closes. */
data class ContactPickerEvent(val phoneNumber: PhoneNumberValue)
