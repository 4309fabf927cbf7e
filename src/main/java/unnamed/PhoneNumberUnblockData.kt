package unnamed

import com.apollographql.apollo.api.Mutation

/** The Data of UnblockCallNumber, as PhoneNumberUnblockAdapter reads it. */
data class PhoneNumberUnblockData(
    @JvmField val phoneNumberUnblock: PhoneNumberUnblock,
) : Mutation.Data
