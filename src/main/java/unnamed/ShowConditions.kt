/*
 * Schedule dialog action that carries the currently selected condition value.
 */
package unnamed

data class ShowConditions(
    val selectedCondition: NamedValue3,
) : ScheduleDialogAction
