/*
 * Apollo fragment data holding a conversation id and a nullable name.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ConversationScreenName(@JvmField val id: String, @JvmField val name: String?) : Fragment.Data {
    override fun toString() = "ConversationScreenNameState(id=$id, name=$name)"
}
