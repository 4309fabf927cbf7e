package unnamed

import com.apollographql.apollo.api.Mutation

internal data class PhoneNumberBlockData2(
    @JvmField val phoneNumberBlockBulk: PhoneNumberBlockBulk,
) : Mutation.Data {
    /**
     * toString prints the name Data rather than the class name.
     */
    override fun toString(): String = "Data(phoneNumberBlockBulk=$phoneNumberBlockBulk)"
}
