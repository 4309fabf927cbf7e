/*
 * Sends the activity's main navigation host to the fixed account verification deep link, parsing
 * the URI again on each call and passing null as the second argument.
 */
package com.telmelia.feature.contact.list

import android.net.Uri
import androidx.navigation.findNavController
import com.telmelia.R
import navigation.navigateToDeepLink

class ContactListOpenVerification(private val receiver: ContactListFragment) : () -> Unit {
    override fun invoke() {
        receiver.requireActivity()
            .findNavController(R.id.nav_host_fragment)
            .navigateToDeepLink(Uri.parse("sampleapp://account/verification"), null)
    }
}
