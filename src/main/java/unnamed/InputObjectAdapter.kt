package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * The nested input writers under the names the merged ValueAdapter's input branches call:
 * `SHARE_WITH_ADAPTER` (mode 10's shareWith, a [ShareTarget]) is PolymorphicAdapter's mode 10, and
 * `CONTACT_TAG_ADAPTER` (mode 15's contactTags) its mode 11.
 */
object InputObjectAdapter {
    @JvmField
    val SHARE_WITH_ADAPTER: Adapter<Any?> = PolymorphicAdapter.accessInputAdapter

    @JvmField
    val CONTACT_TAG_ADAPTER: Adapter<Any?> = PolymorphicAdapter.contactFilterInputAdapter
}
