/*
 * Call-summary job record with a position, optional icon and name, and untyped steps.
 */
package unnamed

import java.util.ArrayList

data class CallSummaryJobApiEntity(
    val activityId: String,
    val position: Int,
    val icon: String?,
    val name: String?,
    val steps: ArrayList<Any?>,
)
