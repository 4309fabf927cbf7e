package unnamed

/** Leave the work-schedule editor (EditWorkScheduleViewModel). */
object NavigateBack : UiEvent
