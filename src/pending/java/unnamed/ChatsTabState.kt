/*
 * Wraps a ConversationListState as the provider for the home screen's Chats tab.
 */
package unnamed

import com.telmelia.featurev2.home.Home

data class ChatsTabState(
  val state: ConversationListState
) : HomeTabProvider {
  override val homeTab: Home.Tab = Home.Tab.Chats

  override fun toString(): String = "Chats(state=$state)"
}
