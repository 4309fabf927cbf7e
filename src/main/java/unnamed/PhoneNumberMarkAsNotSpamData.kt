/*
 * Apollo mutation data holding the single mark-as-not-spam result, printed under the name Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class PhoneNumberMarkAsNotSpamData(
    @JvmField val phoneNumberMarkAsNotSpam: PhoneNumberMarkAsNotSpam
) : Mutation.Data {
    override fun toString() = "Data(phoneNumberMarkAsNotSpam=$phoneNumberMarkAsNotSpam)"
}
