package unnamed

/**
 * The phone-number picker's state: who the numbers belong to, then one row per number (as
 * ContactPhoneNumberPickerViewModel and PhoneNumberPickerStateMapper build it).
 */
data class ContactNumberSelectState(
    val header: ContactNumberHeader,
    val numbers: List<ContactNumberSelectItem>,
)
