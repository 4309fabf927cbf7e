package unnamed

import com.apollographql.apollo.api.Mutation

/** The data of the alertMarkAsUnopened mutation, as AlertMarkAsUnopenedAdapter reads and writes it. */
data class MarkAlertAsUnopenedErrorWrapper(
    @JvmField val alertMarkAsUnopened: AlertMarkAsUnopened,
) : Mutation.Data
