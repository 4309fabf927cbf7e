/*
 * Edit-message event that opens the scheduled message with this id.
 */
package unnamed

data class ShowScheduleMessage(val id: ScheduledMessageId) : EditMessageEvent
