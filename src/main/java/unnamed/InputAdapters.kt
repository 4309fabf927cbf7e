package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * Input adapters under the name ContactCreateMutation calls: `contactCreateInput`, the writer of the first commit's
 * ContactCreateInput, the merged ValueAdapter's mode 8.
 */
object InputAdapters {
    @JvmField
    val contactCreateInput: Adapter<Any?> = ValueAdapter.CONTACT_CREATE_ADAPTER
}
