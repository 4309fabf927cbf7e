/*
 * Wraps one ContactUpdateTemplateItem as Apollo mutation response data, printed under the plain
 * Data label.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ContactUpdateTemplateData(
    val contactUpdateTemplateItem: ContactUpdateTemplateItem
) : Mutation.Data {
    override fun toString(): String {
        return "Data(contactUpdateTemplateItem=$contactUpdateTemplateItem)"
    }
}
