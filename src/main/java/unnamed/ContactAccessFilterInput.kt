/*
 * Wraps a list of contact access filters with an operator that is always IS, and gives the wrapper
 * value equality, hashing and a readable string form.
 */
package unnamed

import com.telmelia.graphql.api.type.ContactAccessFilter
import com.telmelia.graphql.api.type.ContactFilterOperator

class ContactAccessFilterInput(val values: List<ContactAccessFilter>) {
    val operator = ContactFilterOperator.IS

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactAccessFilterInput) return false
        // Every instance has the same IS operator, so comparing the values alone decides equality.
        return values == other.values
    }

    override fun hashCode(): Int = 31 * values.hashCode() + ContactFilterOperator.IS.hashCode()

    override fun toString(): String = "ContactAccessFilterInput(values=$values, operator=$operator)"
}
