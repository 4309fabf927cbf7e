/*
 * Wraps a TaskMoveToPhoneChannel as a ContactEvent, with data-class equality over it.
 */
package unnamed

data class Data(val taskMoveToPhoneChannel: TaskMoveToPhoneChannel) : ContactEvent
