package unnamed

/**
 * The phone number services the push presenter reads numbers with: the parser into E.164 values
 * and the display formatter (one [PhoneNumberFormatter2] serves both).
 */
object PhoneNumberServices {
    val parser: PhoneNumberFormatter2 = PhoneNumberFormatter2()

    val formatter: PhoneNumberFormatter2
        get() = parser
}
