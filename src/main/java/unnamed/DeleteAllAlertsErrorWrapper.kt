package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * Data of DeleteAllAlertsMutation: the alertDeleteAll result, whose AlertUnexpectedError part is
 * set only when the server reports that error.
 */
data class DeleteAllAlertsErrorWrapper(
    @JvmField val alertDeleteAll: AlertDeleteAll,
) : Mutation.Data
