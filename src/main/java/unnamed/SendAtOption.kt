package unnamed

/** One choice of when to send a scheduled message: a [PredefinedItem] suggestion or the [CustomSchedule] date and time. */
sealed interface SendAtOption
