package unnamed

import com.telmelia.featurev2.callflowlist.CallFlowList.CallFlow.Status
import kotlin.time.Instant

/**
 * lastEditedFormatted is stored as display text, so no time formatting happens here.
 */
data class CallFlow(
    val id: String,
    val emoji: String,
    val name: String,
    val lastEditedFormatted: String,
    val status: Status,
    /**
     * Time call flow is scheduled to be enabled or null if not scheduled
     */
    val scheduledToEnableAt: Instant?,
) {
    /** The id under the name the paging source keys rows by. */
    val callFlowId: String get() = id
}
