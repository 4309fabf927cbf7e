package unnamed

/** The ids of the custom banners the user has dismissed. */
data class DismissedBannerSet(
    val dismissedBannerSet: Set<String>,
)
