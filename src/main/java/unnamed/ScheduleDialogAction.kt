package unnamed

/** A one-off event of the schedule message screen, for its dialog to act on. */
interface ScheduleDialogAction
