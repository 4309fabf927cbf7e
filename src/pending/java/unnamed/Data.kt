package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * Wraps a PhoneNumberUnblock event while itself being a ContactEvent.
 */
data class Data(
    @JvmField val phoneNumberUnblock: ContactEvent.PhoneNumberUnblock
) : Mutation.Data
