package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * The data of the contactNoteRemoveReaction mutation (as ContactNoteRemoveReactionAdapter reads it): the
 * `contactNoteRemoveReaction` result.
 */
data class ContactNoteRemoveReactionData(
    @JvmField val contactNoteRemoveReaction: ContactNoteRemoveReaction,
) : Mutation.Data
