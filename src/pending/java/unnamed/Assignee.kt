/*
 * A referrer that ties a task id to a phone-user picker screen.
 */
package unnamed

import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerScreen

data class Assignee(
  val taskId: String,
  val screen: PhoneUserPickerScreen
) : BasicReferrer()
