package unnamed

/** The time of day in the device's short time style, e.g. "9:00 AM" (the formatter the program used stands nowhere). */
fun formatTime(hour: Int, minute: Int): String =
    java.time.LocalTime.of(hour, minute).format(java.time.format.DateTimeFormatter.ofLocalizedTime(java.time.format.FormatStyle.SHORT))
