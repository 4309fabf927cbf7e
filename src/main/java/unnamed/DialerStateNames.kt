package unnamed

/** A keypad state with only the add-as-contact button's text set; the rest takes its defaults. */
fun DialerState(addAsContactButtonText: String): DialerState = DialerState(unknownContactButtonText = addAsContactButtonText)
