/*
 * Result data of a mutation, carrying one contactNoteAddReaction payload; toString labels it Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ContactNoteAddReactionData(
  @JvmField val contactNoteAddReaction: ContactNoteReaction4
) : Mutation.Data {
  override fun toString(): String = "Data(contactNoteAddReaction=$contactNoteAddReaction)"
}
