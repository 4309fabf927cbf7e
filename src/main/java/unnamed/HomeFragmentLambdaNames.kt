package unnamed

import androidx.compose.runtime.Composer

/*
 * Names that the home screen's compiled-form body (HomeFragmentLambda) reads, over the build's
 * classes.
 */

/** What a remembered slot holds before anything is written to it. */
object RememberSentinel {
    val EMPTY: Any get() = Composer.Empty
}

/** The home screen's state. */
typealias HomeViewState = ViewState3

/** The welcome tooltip's state. */
typealias WelcomeTooltipViewState = ViewState2

/** One of the home fragment's actions, by index (3 to 6). */
typealias HomeFragmentAction = HomeNavigationAction
