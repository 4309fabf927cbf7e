package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * The enum and input adapters TypedDelegate2's writers call under these names: each is the merged ValueAdapter's
 * instance of that mode (1 ActivityDirection, 5 CallFilterStatus, 11 ContactStringFilterInput, 7
 * ContactAccessFilterInput, 13 ContactTemplateMultiSelectItemOptionInput). ValueAdapter's GraphQL roles (its Apollo
 * Adapter) come into the build with part A of session 39; until then these casts fail, so nothing calls TypedDelegate2's
 * kinds 4, 8 and 12 yet.
 */
@Suppress("UNCHECKED_CAST")
object CommonSingletons {
    val callDirectionAdapter: Adapter<Any?>
        get() = ValueAdapter.ACTIVITY_DIRECTION_ADAPTER as Adapter<Any?>

    val callStatusAdapter: Adapter<Any?>
        get() = ValueAdapter.CALL_FILTER_STATUS_ADAPTER as Adapter<Any?>

    val stringFilterAdapter: Adapter<Any?>
        get() = ValueAdapter.CONTACT_FILTER_ONE_OF_ADAPTER as Adapter<Any?>

    val accessFilterAdapter: Adapter<Any?>
        get() = ValueAdapter.CONTACT_ACCESS_FILTER_ADAPTER as Adapter<Any?>

    val fieldOptionAdapter: Adapter<Any?>
        get() = ValueAdapter.NAME_COLOR_ADAPTER as Adapter<Any?>
}
