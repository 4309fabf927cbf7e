/*
 * Carries a PhoneNumberBlockBulk as mutation data, printed by toString under the name Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class PhoneNumberBlockData2(
    val phoneNumberBlockBulk: PhoneNumberBlockBulk,
) : Mutation.Data {
    override fun toString(): String = "Data(phoneNumberBlockBulk=$phoneNumberBlockBulk)"
}
