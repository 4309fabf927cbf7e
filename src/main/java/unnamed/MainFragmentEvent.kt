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
