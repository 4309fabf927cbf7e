/*
 * Holds string values to filter contacts by, defaulting to the is-one-of operator.
 */
package unnamed

import com.telmelia.graphql.api.type.ContactFilterOperator

data class ContactStringFilterInput(
    val values: List<String>,
    val operator: ContactFilterOperator = ContactFilterOperator.IS_ONE_OF
)
