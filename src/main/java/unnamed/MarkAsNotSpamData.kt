/*
 * Apollo mutation result holding the PhoneNumberMarkAsNotSpam payload, exposed as a Java field.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class MarkAsNotSpamData(@JvmField val phoneNumberMarkAsNotSpam: PhoneNumberMarkAsNotSpam): Mutation.Data {
    override fun toString(): String = "Data(phoneNumberMarkAsNotSpam=$phoneNumberMarkAsNotSpam)"
}
