package unnamed

/**
 * What MainFragmentViewModel asks MainFragment to do once: open a tab, show a denied permission,
 * or send the user to a permission screen.
 */
interface MainFragmentEvent

object ShowContacts : MainFragmentEvent

object ShowAlertList : MainFragmentEvent

object ShowTeam : MainFragmentEvent

/** Notifications are not allowed; MainFragment opens the push-notification permission screen. */
object RequestPushPermission : MainFragmentEvent

/** Full-screen intents are not allowed; MainFragment opens the lock-screen notification screen. */
object RequestLockScreenPermission : MainFragmentEvent

object RequestBatteryOptimization : MainFragmentEvent

/**
 * A link HandleMainFragmentLinkUseCase does not know: MainFragment is not asked to do anything, and
 * DeepLinkResolver routes such a link elsewhere than through the main screen.
 */
object NoOpRoute : MainFragmentEvent

/**
 * A conversation link naming a direct number: the number is selected and the home tab stays as it
 * is, with no tab, tag or channel to show.
 */
object DefaultHome : MainFragmentEvent
