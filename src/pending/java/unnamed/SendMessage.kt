/*
 * Navigation action that carries a message composer state value.
 */
package unnamed

data class SendMessage(val value: MessageComposerState) : NavigationAction
