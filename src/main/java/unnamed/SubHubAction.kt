package unnamed

/** An event that hands the user's content to another app (Share). */
interface SubHubAction
