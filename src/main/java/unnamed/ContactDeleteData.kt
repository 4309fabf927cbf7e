/*
 * Carries the payload returned by an Apollo contact-delete mutation, wrapped in its result object.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ContactDeleteData(@JvmField val contactDelete: ContactDelete) : Mutation.Data {
    override fun toString(): String = "Data(contactDelete=$contactDelete)"
}
