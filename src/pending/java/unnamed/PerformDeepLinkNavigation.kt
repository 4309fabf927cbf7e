/*
 * View effect carrying a deep link and a back-stack-reset flag.
 */
package unnamed

internal data class PerformDeepLinkNavigation(
    val deepLink: String,
    val shouldResetBackStackToMain: Boolean,
) : CallRecordingPlaybackViewState.ViewEffect
