package unnamed

/**
 * The id's string, under the name that the compiled flow collectors read it by.
 */
internal val PhoneNumberId.phoneNumberId: String get() = value
