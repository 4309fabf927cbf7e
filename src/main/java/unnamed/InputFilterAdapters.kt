package unnamed

import com.apollographql.apollo.api.Adapter

/** The tag filter writer TypedDelegate2's kind 8 calls under this name: PolymorphicAdapter's mode 11. */
object InputFilterAdapters {
    @JvmField
    val tagFilter: Adapter<Any?> = PolymorphicAdapter.contactFilterInputAdapter
}
