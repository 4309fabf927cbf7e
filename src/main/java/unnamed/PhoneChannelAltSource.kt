/*
 * Turns one phone-channel JSON object into a PhoneChannelInfo and writes it back. fromJson walks
 * the object's keys with selectName, sends each one to its field adapter, and stops when the index
 * falls outside 0..4. It then requires id, name and group. toJson writes the same five keys in
 * RESPONSE_NAMES order. Both directions use the owner and group adapters held as fields, so the
 * nested objects are read and written by the same code.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * Reads and writes the ParticipantInfo fragment's PhoneChannelParticipant `phoneChannel { id name symbol owner { ... }
 * group { id memberCount } }` into PhoneChannelInfo, in Apollo's generated form: the reader PhoneNumberAltAdapter
 * calls. symbol and owner are nullable and error-aware; the owner is read by UserJsonAdapter2,
 * the group by MemberCountParser.
 */
object PhoneChannelAltSource : Adapter<PhoneChannelInfo> {
    /**
     * Each name's position is the branch number in fromJson's when, so reordering or inserting
     * names means renumbering those branches.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "symbol", "owner", "group")

    /**
     * The shared instance is widened to Adapter<OwnerProfile2> by an unchecked cast, so the
     * compiler does not check what type it produces.
     */
    @Suppress("UNCHECKED_CAST")
    private val ownerAdapter = UserJsonAdapter2.INSTANCE as Adapter<OwnerProfile2>

    @Suppress("UNCHECKED_CAST")
    private val groupAdapter = MemberCountParser.INSTANCE as Adapter<MemberGroup>

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneChannelInfo {
        // A local still null after the loop means its key never came. For symbol and owner, it can
        // also mean the value was null or errored.
        var id: String? = null
        var name: String? = null
        var symbol: String? = null
        var owner: OwnerProfile2? = null
        var group: MemberGroup? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // An ApolloGraphQLException while reading symbol is caught and becomes null, so it
                // does not stop the rest of the channel from being read.
                2 -> symbol = try {
                    ErrorAwareAdapter(NullableStringAdapter).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                // The owner is a nullable nested object handled the same way: a GraphQL error
                // yields null rather than failing the channel.
                3 -> owner = try {
                    ErrorAwareAdapter(NullableAdapter(ObjectAdapter(ownerAdapter, false))).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                // The group has neither a NullableAdapter nor a catch, so any exception here
                // leaves fromJson and the channel is not built.
                4 -> group = ObjectAdapter(groupAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws for a null id, name or group. For example, an object with only name
        // and group fails on id. symbol and owner may stay null.
        return PhoneChannelInfo(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            symbol = symbol,
            owner = owner,
            group = group ?: missingField(reader, "group"),
        )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order. A null symbol or owner is written as JSON null
     * by the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneChannelInfo) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("symbol")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.symbol)
        writer.name("owner")
        NullableAdapter(ObjectAdapter(ownerAdapter, false)).toJson(writer, customScalarAdapters, value.owner)
        writer.name("group")
        ObjectAdapter(groupAdapter, false).toJson(writer, customScalarAdapters, value.group)
    }
}
