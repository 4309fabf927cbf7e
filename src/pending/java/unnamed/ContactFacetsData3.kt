/*
 * Apollo query result data that holds a contact facets source and compares results by that source.
 */
package unnamed

import com.apollographql.apollo.api.Query

class ContactFacetsData3(val contactFacets: ContactFacetsSource) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactFacetsData3) return false

        if (contactFacets != other.contactFacets) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only contactFacets.facets, not the whole source that equals compares.
        return contactFacets.facets.hashCode()
    }

    override fun toString(): String {
        // Prints as "Data(...)" rather than the class name.
        return "Data(contactFacets=$contactFacets)"
    }


}
