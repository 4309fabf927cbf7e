/*
 * Apollo fragment data for the chat list viewer: the __typename plus a user branch and a system
 * user branch, either of which may be null.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ChatListViewer(
    @JvmField val typeName: String,
    @JvmField val onUser: OnUser4?,
    @JvmField val onSystemUser: SystemUserFragment?,
) : Fragment.Data {
  override fun toString(): String =
      "ChatListViewer(__typename=$typeName, onUser=$onUser, onSystemUser=$onSystemUser)"
}
