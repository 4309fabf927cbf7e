/*
 * Apollo mutation result holding the phoneNumberUnblockBulk payload as a public JVM field;
 * toString labels it Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

public data class PhoneNumberUnblockBulkData(
    @JvmField public val phoneNumberUnblockBulk: PhoneNumberUnblockBulkRequest,
) : Mutation.Data {
    override fun toString(): String = "Data(phoneNumberUnblockBulk=$phoneNumberUnblockBulk)"
}
