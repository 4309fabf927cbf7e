/*
 * Wraps one contactItemsUpdate value as Apollo mutation data, printed as Data(...) by toString.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ContactItemsUpdated(
    @JvmField val contactItemsUpdate: ContactItemsUpdate,
) : Mutation.Data {
    override fun toString(): String = "Data(contactItemsUpdate=$contactItemsUpdate)"
}
