package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * The nested input writers under the names the merged ValueAdapter's input branches call, which stand nowhere in the
 * first commit: `SHARE_WITH_ADAPTER` (mode 10's shareWith) and `CONTACT_TAG_ADAPTER` (mode 15's contactTags).
 */
object InputObjectAdapter {
    /**
     * Writes the fields of [ShareTarget], each only when present (mode 10 opens and closes the object around them):
     * groupIds, entireOrganization, contactUserIds, from ShareTarget's fields as its caller shareContactExecute sets them.
     */
    @JvmField
    val SHARE_WITH_ADAPTER: Adapter<ShareTarget> = object : Adapter<ShareTarget> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareTarget =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareTarget) {
            val groupIds = value.groupIds
            if (groupIds is Optional.Present) {
                writer.name("groupIds")
                StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, groupIds)
            }
            val entireOrganization = value.entireOrganization
            if (entireOrganization is Optional.Present) {
                writer.name("entireOrganization")
                NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, entireOrganization)
            }
            val contactUserIds = value.contactUserIds
            if (contactUserIds is Optional.Present) {
                writer.name("contactUserIds")
                StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, contactUserIds)
            }
        }
    }

    /** The contact tag filter's writer (the merged PolymorphicAdapter's case 11): GraphqlAdapters' in the build. */
    @JvmField
    val CONTACT_TAG_ADAPTER: Adapter<ContactTagFilterInput> = GraphqlAdapters.ContactTagFilterInputAdapter
}
