package unnamed

/**
 * The phone number services the push presenter reads numbers with: the parser into E.164 values
 * and the display formatter (one [PhoneNumberFormatter2] serves both). The start-up sets both to
 * one new formatter, as AppStartupInitializer does.
 */
object PhoneNumberServices {
    var parser: PhoneNumberFormatter2 = PhoneNumberFormatter2()

    var formatter: PhoneNumberFormatter2 = parser
}
