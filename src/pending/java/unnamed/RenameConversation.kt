/*
 * Navigation action carrying a conversation name.
 */
package unnamed

data class RenameConversation(val name: String) : NavigationAction
