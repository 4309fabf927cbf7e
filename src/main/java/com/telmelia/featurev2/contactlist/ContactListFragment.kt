/*
 * Hosts the contact list as a Circuit screen in a Hilt-injected fragment, starting from
 * ContactListScreen(true), and turns screens pushed from it into navigation on the activity's
 * app_fragment_host controller. pushScreen accepts only ContactNavigableScreen values and returns
 * false for anything else. Accepted screens are navigated from a coroutine in lifecycleScope, so
 * true is returned before the navigation runs. For search, a fragment-result listener is
 * registered first, so the picked contact id then opens its detail screen.
 */
package com.telmelia.featurev2.contactlist

import androidx.lifecycle.lifecycleScope
import com.telmelia.R
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.navigation.ContactListScreen
import com.telmelia.navigation.ContactNewScreen
import com.telmelia.navigation.ContactSearchScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ContactNavigableScreen
import com.slack.circuit.foundation.Circuit
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

@AndroidEntryPoint
class ContactListFragment : Hilt_ContactListFragment() {

  @Inject
  lateinit var appDeepLinks: AppDeepLinks

  @Inject
  lateinit var circuit: Circuit

  override val navigator: Circuit
    get() = circuit

  override val rootScreen: LegacyScreen
    get() = ContactListScreen(true)

  override fun pushScreen(screen: LegacyScreen): Boolean {
    val adapter = screen as? ContactNavigableScreen ?: return false
    lifecycleScope.launch {
      when (adapter) {
        ContactSearchScreen -> {
          val navController = requireActivity().findNavController(R.id.app_fragment_host)
          // The sheet's pick ("CONTACT_SEARCH_REQUEST_ID", the contact id as "EXTRA_PAYLOAD") opens the contact.
          requireActivity().supportFragmentManager.findFragmentById(R.id.app_fragment_host)!!.childFragmentManager
            .setFragmentResultListener("CONTACT_SEARCH_REQUEST_ID", viewLifecycleOwner) { _, result ->
              result.getString("EXTRA_PAYLOAD")?.let { pushScreen(ContactDetailScreen(it)) }
            }
          // Navigation comes after the listener, which is bound to viewLifecycleOwner and is
          // dropped with this fragment's view.
          navController.navigateSafely(appDeepLinks, screen)
        }
        is ContactDetailScreen -> {
          val navController = requireActivity().findNavController(R.id.app_fragment_host)
          navController.navigateSafely(appDeepLinks, screen)
        }
        is ContactNewScreen -> {
          val navController = requireActivity().findNavController(R.id.app_fragment_host)
          navController.navigateSafely(appDeepLinks, screen)
        }
      }
    }
    return true
  }
}
