package unnamed

/** A one-off action of the global banner, routed by its view (`GlobalBannerView.observeActions`). */
sealed interface GlobalBannerAction

/** Opens the screen of the ongoing call. */
data object ShowCallAction : GlobalBannerAction

/** Opens the account verification screen (the subscription needs the owner's identity). */
data object AccountVerificationAction : GlobalBannerAction

/** Opens the frozen-workspace screen (the subscription is limited, in review or rejected). */
data object WorkspaceFrozenAction : GlobalBannerAction
