package unnamed

import com.apollographql.apollo.api.Mutation

/** A response object that PhoneNumberBlockSerializer reads. */
data class PhoneNumberBlockData(
    @JvmField val phoneNumberBlock: PhoneNumberBlock,
) : Mutation.Data
