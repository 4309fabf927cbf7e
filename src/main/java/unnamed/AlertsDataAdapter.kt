/*
 * Reads and writes the Alerts query's data object. fromJson loops over the object's keys with
 * selectName, sends `me` to the nested Me adapter and `alerts` to the cached connection adapter,
 * and stops at the first result that is neither 0 nor 1. toJson writes the same two keys in the
 * same order. Me repeats the pattern for a String id and a JSON list of user groups. These
 * adapters never open or close an object themselves: the obj() wrappers around each nested call do
 * that, and the caller does it for the outer object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Alerts' data adapter, which AlertsQuery calls, in Apollo 4's
 * generated form for the document: `me` (its id and `userGroups { group { id } }`, each item read by
 * GroupAdapter3) and `alerts` (read by ConnectionAdapter2: pageInfo, and the nodes through
 * ActivityAlertAdapter).
 */
object AlertsDataAdapter : Adapter<AlertsData> {
    val RESPONSE_NAMES: List<String> = listOf("me", "alerts")

    /**
     * Generics are erased, so this cast costs nothing at runtime. obj() wraps the adapter so that
     * it reads and writes the braces of the alerts object.
     */
    @Suppress("UNCHECKED_CAST")
    private val alertsAdapter = (ConnectionAdapter2.INSTANCE as Adapter<Alerts>).obj()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertsData {
        var _me: UserGroups? = null
        var _alerts: Alerts? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _me = Me.obj().fromJson(reader, customScalarAdapters)
                1 -> _alerts = alertsAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. If either key never appeared, missingField throws instead of
        // returning, so no AlertsData is built with a gap.
        return AlertsData(
            me = _me ?: missingField(reader, "me"),
            alerts = _alerts ?: missingField(reader, "alerts"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertsData) {
        writer.name("me")
        Me.obj().toJson(writer, customScalarAdapters, value.me)
        writer.name("alerts")
        alertsAdapter.toJson(writer, customScalarAdapters, value.alerts)
    }

    /** `me { id userGroups { group { id } } }` into the build's UserGroups. */
    object Me : Adapter<UserGroups> {
        val RESPONSE_NAMES: List<String> = listOf("id", "userGroups")

        /**
         * obj() reads each item's braces and list() reads the surrounding JSON array, so
         * userGroups must arrive as an array of objects.
         */
        @Suppress("UNCHECKED_CAST")
        private val userGroupAdapter = (GroupAdapter3.INSTANCE as Adapter<UserGroup>).obj().list()

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGroups {
            var _id: String? = null
            var _userGroups: List<UserGroup>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _userGroups = userGroupAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserGroups(
                id = _id ?: missingField(reader, "id"),
                userGroups = _userGroups ?: missingField(reader, "userGroups"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserGroups) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("userGroups")
            @Suppress("UNCHECKED_CAST")
            userGroupAdapter.toJson(writer, customScalarAdapters, value.userGroups as List<UserGroup>)
        }
    }
}
