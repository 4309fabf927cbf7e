/*
 * Shows the direct-conversation screen inside a Hilt fragment, with an injected Circuit as its
 * navigator and a root screen built from the fragment's arguments.
 */
package com.telmelia.featurev2.directconversation

import com.telmelia.navigation.DirectConversationEntryPoint
import com.telmelia.navigation.DirectConversationScreen
import com.telmelia.navigation.LegacyScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.slack.circuit.foundation.Circuit

@AndroidEntryPoint
class DirectConversationFragment : Hilt_DirectConversationFragment() {
  @Inject lateinit var circuit: Circuit

  override val navigator: Circuit
    get() = circuit

  override val rootScreen: LegacyScreen get() {
    // With no arguments or no such key this falls back to false, so the entry point becomes
    // EXISTING.
    val isNewConversation = arguments?.getBoolean("isNewConversation") ?: false
    val conversationId = arguments?.getString("conversationId")
    val activityId = arguments?.getString("activityId")
    return DirectConversationScreen(
      conversationId = conversationId,
      activityId = activityId,
      entryPoint =
        if (isNewConversation) DirectConversationEntryPoint.NEW
        else DirectConversationEntryPoint.EXISTING,
    )
  }

  /**
   * Returns false for every screen and does nothing with it.
   */
  override fun pushScreen(screen: LegacyScreen): Boolean = false
}
