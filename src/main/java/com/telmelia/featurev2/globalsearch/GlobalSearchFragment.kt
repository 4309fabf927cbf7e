/*
 * Builds the starting global search screen from the fragment's "entityTypes" argument and turns
 * some screen pushes into navigation-controller moves. pushScreen accepts contact-detail and
 * navigable screens, then sends contact-detail and conversation screens through navigateSafely
 * with the injected deep links.
 */
package com.telmelia.featurev2.globalsearch

import androidx.lifecycle.coroutineScope
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.navigation.ConversationScreen
import com.telmelia.navigation.GlobalSearchEntityType
import com.telmelia.navigation.GlobalSearchScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.slack.circuit.foundation.Circuit
import unnamed.NavigableScreen
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

/** Hosts [GlobalSearchScreen] with [Circuit]. */
@AndroidEntryPoint
class GlobalSearchFragment : Hilt_GlobalSearchFragment() {
    /**
     * Returned as the navigator.
     */
    @Inject lateinit var circuit: Circuit
    /**
     * Passed to navigateSafely for each navigation made in pushScreen.
     */
    @Inject lateinit var appDeepLinks: AppDeepLinks

    override val rootScreen: LegacyScreen
        get() {
            // Comma-separated type names; unknown names are skipped, an empty value means all types.
            val csv = arguments?.getString("entityTypes").orEmpty()
            val types =
                if (csv.isEmpty()) {
                    GlobalSearchEntityType.entries
                } else {
                    // Names must equal an entry name exactly, so " X" with a leading space is
                    // dropped. If every name is unknown, the result is an empty list rather than
                    // all types.
                    csv.split(",").mapNotNull { name ->
                        GlobalSearchEntityType.entries.firstOrNull { it.name == name }
                    }
                }
            return GlobalSearchScreen(initialEntityTypes = types)
        }

    override val navigator: Circuit
        get() = circuit

    override fun pushScreen(screen: LegacyScreen): Boolean {
        // Screens of neither type get false at once, and nothing is launched for them.
        if (screen !is NavigableScreen && screen !is ContactDetailScreen) return false
        // Navigation runs later in this coroutine, so returning true means the screen was
        // accepted, not that navigation has happened.
        lifecycle.coroutineScope.launch {
            when (screen) {
                is ContactDetailScreen ->
                    findNavController().navigateSafely(appDeepLinks, screen)
                is ConversationScreen ->
                    findNavController().navigateSafely(appDeepLinks, screen)
                else -> Unit
            }
        }
        return true
    }
}
