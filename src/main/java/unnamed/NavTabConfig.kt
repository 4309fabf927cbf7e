package unnamed

/**
 * One bottom tab of MainFragment whose destination a KmpMigration* flag switches between the
 * legacy screen and the KMP one; bindNavigation puts the matching menu item in place.
 */
interface NavTabConfig

/** The alert list ("Activity") tab. */
data class ActivityTab(val isKmpEnabled: Boolean) : NavTabConfig

/** The keypad tab. */
data class KeypadTab(val isKmpEnabled: Boolean) : NavTabConfig
