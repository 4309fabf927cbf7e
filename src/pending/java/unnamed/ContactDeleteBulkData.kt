package unnamed

import com.apollographql.apollo.api.Mutation

data class ContactDeleteBulkData(
    @JvmField val contactDeleteBulk: ContactDeleteBulk
) : Mutation.Data {
    /**
     * Prints as "Data(...)" rather than the class name.
     */
    override fun toString(): String = "Data(contactDeleteBulk=$contactDeleteBulk)"
}
