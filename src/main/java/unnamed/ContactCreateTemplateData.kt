/*
 * Wraps the single contactCreateTemplateItem returned by a mutation as that operation's response
 * data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ContactCreateTemplateData(@JvmField val contactCreateTemplateItem: ContactCreateTemplateItem): Mutation.Data {
    override fun toString(): String = "Data(contactCreateTemplateItem=$contactCreateTemplateItem)"
}
