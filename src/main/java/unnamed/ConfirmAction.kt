package unnamed

/** The message is scheduled: the schedule dialog reports it to its caller and closes. */
class ConfirmAction : ScheduleDialogAction
