package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * Mutation data whose only payload is the delete-all match result.
 */
data class ContactDeleteAllData(
    val contactDeleteAllMatches: ContactDeleteAllMatches,
) : Mutation.Data
