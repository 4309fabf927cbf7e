/*
 * ActivityAction value carrying one ActivityId; data-class equality compares that id.
 */
package unnamed

data class ShowDeleteRecordingConfirmation(val activityId: ActivityId) : ActivityAction
