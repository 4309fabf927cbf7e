package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The keypad tab's navigator: the NavController its deep links go through. */
typealias Navigator = NavController

/** The navigator of the keypad tab: the NavController hosting [fragment]. */
fun keypadNavigator(fragment: Fragment): Navigator = fragment.findNavController()
