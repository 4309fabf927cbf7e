package com.telmelia.feature.main

import unnamed.RootDestination
import unnamed.ViewEffect

/**
 * A one-off action that MainViewModel hands MainActivity: navigation of the activity's NavHost,
 * the in-app review and update screens, and the call quality dialogs.
 */
sealed interface MainActivityAction : ViewEffect {
    /** The launch intent's deep link and notification id are used; drop them. */
    data object ClearLaunchIntent : MainActivityAction

    /** Starts over at [destination], with a fresh back stack. */
    data class NavigateToRoot(val destination: RootDestination) : MainActivityAction

    /** Opens a `quo://` link; [clearBackStack] pops back to the main screen first. */
    data class NavigateToUri(val uri: String, val clearBackStack: Boolean) : MainActivityAction

    data object ShowAppReview : MainActivityAction

    data object ShowFlexibleUpdate : MainActivityAction

    data object ShowForceUpdate : MainActivityAction

    data object ShowCallQualityRating : MainActivityAction

    /** Thanks the user; [title] and [url] point at the troubleshooting article for the issue. */
    data class ShowCallQualityThanks(val title: String, val url: String) : MainActivityAction

    /** Asks the user to describe a call quality issue (the feedback screen's [title] and hint). */
    data class ShowFeedback(val title: String, val inputPlaceholder: String) : MainActivityAction

    data class ShowCallQualityIssue(val callId: String, val participantId: String?) : MainActivityAction

    data object DismissCallQualityDialogs : MainActivityAction
}
