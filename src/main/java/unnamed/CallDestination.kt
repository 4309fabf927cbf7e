package unnamed

/** Which layout a keypad key was built with, holding that layout's binding. */
sealed interface CallDestination

/** A key of the in-call keypad (view_call_keypad_key). */
data class InCallDestination(val binding: ViewCallKeypadKeyBinding) : CallDestination

/** A key of the dialer keypad (view_keypad_key). */
data class StandardDestination(val binding: ViewKeypadKeyBinding) : CallDestination
