package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.russhwolf.settings.Settings
import com.telmelia.featureflag.FeatureStatusProvider

/*
 * Names that the main screen (MainFragment, the tabs and drawer around the tab screens) reads,
 * over the build's classes.
 */

/** The activity (alert list) tab's variant: the KMP one when enabled. */
typealias AlertListState = ActivityTab

/** The keypad tab's variant: the KMP one when enabled. */
typealias KeypadState = KeypadTab

/** The feature flags the main screen reads. */
typealias FeatureStatusSource = FeatureStatusProvider

/** The home call list's filters, stored per channel. */
typealias HomeFilters = CallFilters2

/** The key-value store the home filters are kept in. */
typealias KeyValueStore = Settings

/** Deep-link navigation on a nav controller. */
object DeepLinkNavigator {
    /** Navigates [navController] to the destination matching [uri] ([NavController.navigate]). */
    fun navigate(navController: NavController, uri: Uri, navOptions: NavOptions?) {
        navController.navigate(uri, navOptions)
    }
}

/** Navigation lookups of a fragment. */
object FragmentNavUtils {
    /** The nav controller of the nearest navigation host around [fragment] ([NavHostFragment.findNavController]). */
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
