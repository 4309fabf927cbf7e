package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * The enum and input adapters TypedDelegate2's writers call under these names: each is the merged ValueAdapter's
 * instance of that mode (1 ActivityDirection, 5 CallFilterStatus, 11 ContactStringFilterInput, 7
 * ContactAccessFilterInput, 13 ContactTemplateMultiSelectItemOptionInput).
 */
object CommonSingletons {
    @JvmField
    val callDirectionAdapter: Adapter<Any?> = ValueAdapter.ACTIVITY_DIRECTION_ADAPTER

    @JvmField
    val callStatusAdapter: Adapter<Any?> = ValueAdapter.CALL_FILTER_STATUS_ADAPTER

    @JvmField
    val stringFilterAdapter: Adapter<Any?> = ValueAdapter.CONTACT_FILTER_ONE_OF_ADAPTER

    @JvmField
    val accessFilterAdapter: Adapter<Any?> = ValueAdapter.CONTACT_ACCESS_FILTER_ADAPTER

    @JvmField
    val fieldOptionAdapter: Adapter<Any?> = ValueAdapter.NAME_COLOR_ADAPTER
}
