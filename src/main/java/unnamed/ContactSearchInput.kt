package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The contacts a delete-all takes, as ConversationUseCase's variant 8 writes them: the filter they match, and the ids
 * left out when present.
 */
data class ContactSearchInput(
    val matches: ContactFilterInput,
    val exclude: Optional<List<String>?> = Optional.Absent,
)
