/*
 * Wraps a contact share as a mutation's data result, printed under a Data label.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ContactShareData(@JvmField val contactShare: ContactShare) : Mutation.Data {
    override fun toString(): String = "Data(contactShare=$contactShare)"
}
