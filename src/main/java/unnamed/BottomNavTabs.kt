package unnamed

import android.view.Menu
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.R

/** The legacy and KMP ids of one bottom tab: the first leaves the menu, the second takes its place. */
data class NavItemSwap(val removedId: Int, val addedId: Int)

fun BottomNavigationView.bindNavigation(config: NavTabConfig) {
    // The order values place the tabs as Home (1), Team (2), Keypad (3), Activity (5). Any
    // other config throws NoWhenBranchMatchedException.
    when (config) {
        is HomeState -> {
            // kmpEnabled decides which id of each pair ends up in the menu; the other is
            // removed.
            val nav = if (config.isKmpEnabled) NavItemSwap(
                R.id.nav_home, R.id.nav_home_kmp
            ) else NavItemSwap(R.id.nav_home_kmp, R.id.nav_home)

            addNavItem(
                nav,
                1,
                R.string.home,
                R.drawable.ic_menu_home_selector
            )
        }

        is TeamKmpFlag -> {
            val nav = if (config.isKmpEnabled) NavItemSwap(
                R.id.nav_team, R.id.nav_team_kmp
            ) else NavItemSwap(R.id.nav_team_kmp, R.id.nav_team)

            addNavItem(
                nav,
                2,
                R.string.team,
                R.drawable.ic_menu_team_selector
            )
        }

        is ActivityTab -> {
            val nav = if (config.isKmpEnabled) NavItemSwap(
                R.id.nav_alert_list, R.id.nav_alert_list_kmp
            ) else NavItemSwap(R.id.nav_alert_list_kmp, R.id.nav_alert_list)

            addNavItem(
                nav,
                5,
                R.string.activity,
                R.drawable.ic_menu_activity_selector
            )
        }

        is KeypadTab -> {
            val nav = if (config.isKmpEnabled) NavItemSwap(
                R.id.nav_keypad, R.id.nav_keypad_kmp
            ) else NavItemSwap(R.id.nav_keypad_kmp, R.id.nav_keypad)

            addNavItem(
                nav,
                3,
                R.string.keypad,
                R.drawable.ic_menu_keypad_selector
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

// Replaces the item to remove with the item to add, keeping the selection on it.
fun BottomNavigationView.addNavItem(
    nav: NavItemSwap,
    order: Int,
    title: Int,
    icon: Int
) {
    // Runs only while the added id is absent, so repeating the call for the same config
    // changes nothing. The selection is read before removal, while the removed item still
    // exists.
    if (menu.findItem(nav.addedId) == null) {
        val selected = selectedItemId == nav.removedId
        this.menu.removeItem(nav.removedId)

        this.menu.add(Menu.NONE, nav.addedId, order, title)
        this.menu.findItem(nav.addedId).setIcon(icon)

        if (selected)
            this.selectedItemId = nav.addedId
    }
}
