/*
 * Apollo fragment data that pairs an id with an untyped list of reaction groups.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ContactNoteReactions(
    @JvmField val id: String,
    @JvmField val reactionGroups: List<Any?>,
) : Fragment.Data
