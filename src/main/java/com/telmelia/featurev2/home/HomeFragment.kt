/*
 * Hosts the home screen in a fragment, using an injected Circuit instance and deep link table. Its
 * root screen comes from the selectedTab argument, back presses go to homeBackPressed, and
 * ConversationScreen2 screens are sent to the activity's nav controller instead of being pushed
 * locally.
 */
package com.telmelia.featurev2.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import com.telmelia.R
import com.telmelia.navigation.AccountVerificationScreen
import com.telmelia.navigation.CallTagFilterScreen
import com.telmelia.navigation.ConversationScreen
import com.telmelia.navigation.CreateTaskScreen
import com.telmelia.navigation.GlobalSearchScreen
import com.telmelia.navigation.HomeScreen
import com.telmelia.navigation.InboxTaskPagerScreen
import com.telmelia.navigation.InternalThreadScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.NewConversationScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ConversationScreen2
import com.slack.circuit.foundation.Circuit
import androidx.activity.addCallback
import androidx.navigation.findNavController

@AndroidEntryPoint
public class HomeFragment : Hilt_HomeFragment() {

  @Inject
  lateinit var circuit: Circuit

  override val navigator: Circuit
    get() = circuit

  @Inject
  lateinit var appDeepLinks: AppDeepLinks

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Registering with viewLifecycleOwner drops the callback when the view is destroyed, so a
    // recreated view does not stack extra callbacks.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { homeBackPressed(this@HomeFragment, view) }
  }

  public override val rootScreen: LegacyScreen
    get() {
      // Matching against each entry's value ignores case; a missing, blank or unmatched argument
      // leaves the tab null.
      val tab = arguments?.getString("selectedTab")
        ?.takeIf { it.isNotBlank() }
        ?.let { rawTab -> HomeScreen.InitialTab.entries.find { it.value.equals(rawTab, ignoreCase = true) } }

      return HomeScreen(tab)
    }

  /**
   * Returns true for ConversationScreen2 screens, which this fragment takes over, and false for
   * everything else.
   */
  override fun pushScreen(screen: LegacyScreen): Boolean {
    when (screen) {
      is ConversationScreen2 -> {
        // Navigation runs later on the lifecycle scope, so true is returned before it happens, and
        // the launch is cancelled if the lifecycle is destroyed first.
        lifecycle.coroutineScope.launch {
          when (screen) {
            is ConversationScreen,
            is InternalThreadScreen,
            is NewConversationScreen,
            is GlobalSearchScreen,
            is CreateTaskScreen,
            is InboxTaskPagerScreen,
            is AccountVerificationScreen,
            is CallTagFilterScreen, ->
              requireActivity().findNavController(R.id.app_fragment_host).navigateSafely(
                deeplink = appDeepLinks,
                navScreen = screen,
              )
          }
        }
        return true
      }

      else -> return false
    }
  }
}
