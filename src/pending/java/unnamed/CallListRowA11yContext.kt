/*
 * Gathers what one call list row shows: title, subtitle, optional details, timestamp, call status,
 * suggested-contact and potential-spam flags, and its action context.
 */
package unnamed

import com.telmelia.featurev2.home.calllist.CallList

data class CallListRowA11yContext(
  val title: String,
  val isSuggestedContact: Boolean,
  val status: CallList.Call.Status,
  val subtitle: String,
  val details: String?,
  val timestamp: String,
  val isPotentialSpam: Boolean,
  val actionContext: CallListRowActionContext
)
