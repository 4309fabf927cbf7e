/*
 * Builds a contact detail screen from the fragment's arguments and hands it to the injected
 * Circuit instance, which serves as the navigator. When a deeplinkable screen is pushed, it is
 * routed through the activity's app fragment host instead of this fragment. The caller is told
 * whether that routing took over.
 */
package com.telmelia.featurev2.contactdetails

import androidx.lifecycle.coroutineScope
import com.telmelia.R
import com.telmelia.navigation.AttachmentViewerScreen
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.navigation.ContactDetailScreen.ContactSeed
import com.telmelia.navigation.ConversationScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.UserDetailScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import com.slack.circuit.foundation.Circuit
import unnamed.Deeplinkable
import androidx.navigation.findNavController

@AndroidEntryPoint
class ContactDetailsFragment : Hilt_ContactDetailsFragment() {
    @Inject lateinit var circuit: Circuit
    @Inject lateinit var appDeepLinks: AppDeepLinks

    override val navigator: Circuit
        get() = circuit

    /**
     * As a getter, this re-reads the arguments on every access. requireArguments throws if the
     * fragment was created without any.
     */
    override val rootScreen: LegacyScreen
        get() {
            val contactId =
                requireArguments().getString("contactId")
            val fromNoteId =
                requireArguments().getString("noteId")
            // A missing, empty or malformed seed becomes null instead of throwing, because
            // runCatching swallows decode errors.
            val contactSeed = requireArguments().getString("contactSeed")
                ?.takeIf { it.isNotEmpty() }?.let {
                    runCatching { Json.decodeFromString(ContactSeed.serializer(), it) }.getOrNull()
                }
            return ContactDetailScreen(contactId, fromNoteId, contactSeed)
        }

    override fun pushScreen(screen: LegacyScreen): Boolean {
        // Deeplinkable screens are routed through the activity's app fragment host
        return if (screen is Deeplinkable) {
            // Navigation is launched on the fragment lifecycle's scope, so it runs after
            // pushScreen has returned and is cancelled if that lifecycle is destroyed first.
            lifecycle.coroutineScope.launch {
                val navController = requireActivity().findNavController(R.id.app_fragment_host)
                when (screen) {
                    is ContactDetailScreen -> navController.navigateSafely(appDeepLinks, screen)
                    is UserDetailScreen -> navController.navigateSafely(appDeepLinks, screen)
                    is AttachmentViewerScreen -> navController.navigateSafely(appDeepLinks, screen)
                    is ConversationScreen -> navController.navigateSafely(appDeepLinks, screen)
                }
            }
            // True means the screen was handled, even though the navigation is still pending.
            // False leaves the screen for the caller to handle.
            true
        } else {
            false
        }
    }
}
