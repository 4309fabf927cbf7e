package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Loads what a contact can be shared with: the user's organization and the groups (inboxes) the
 * user has access to, each with its member count and phone channel.
 */
class AccessWorkspaceQuery : Query<AccessWorkspaceQuery.Data> {
    /** The answer: the user's fields as the server sent them. */
    class Data(val me: Map<String, Any?>?) : Query.Data

    override fun name(): String = "LoadAccessWorkspace"

    override fun id(): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(document().toByteArray()).joinToString("") { "%02x".format(it) }

    override fun document(): String =
        "query LoadAccessWorkspace { me { id workspace { organization { id name imageUrl } } " +
            "userGroups { access { group { id memberCount phoneChannel { name symbol phoneNumber { number } } } } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField = CompiledField.Builder("data", ContactDirectives.QUERY_TYPE).build()

    private object DataAdapter : Adapter<Data> {
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data =
            Data((AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)["me"] as Map<String, Any?>?)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf("me" to value.me))
        }
    }
}

/** The contact an access load is for. */
class ContactAccessParams(@JvmField val contactId: String)
