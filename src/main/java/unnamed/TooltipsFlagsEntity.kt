/*
 * Two nullable flags recording whether a filter tooltip and a banner were dismissed.
 */
package unnamed

data class TooltipsFlagsEntity(
    val newConversationFilterToolTipDismissed: Boolean?,
    val tollFreeNumberVerificationInProgressBannerDismissed: Boolean?
)
