package unnamed

import com.telmelia.models.NotificationEngagementType

/**
 * One engagement with the push notification [id]: the params of the engagement-recording use
 * case.
 */
data class NotificationEngagementRecord(
    val id: String,
    val type: NotificationEngagementType,
) : UseCaseParams
