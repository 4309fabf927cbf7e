/*
 * Converts a phone-channel JSON object, including its nested phone number, to a PhoneChannel24 and
 * back. The outer fromJson hands the phoneNumber object to the nested PhoneNumber adapter through
 * obj(), which wraps it in an ObjectAdapter that reads the nested object's braces. toJson mirrors
 * this. Both levels follow the same pattern: collect nullable locals, loop until selectName
 * returns an index outside the names list, then demand the required fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The reader of PhoneChannelList's `phoneChannel { id name symbol phoneNumber { id formatted } }` into the build's
 * PhoneChannel24, which PhoneChannelAdapter6 calls, in Apollo 4's generated style (the
 * phone number into the build's PhoneNumberFormatted).
 */
object PhoneChannelFieldsAdapter : Adapter<PhoneChannel24> {
    /**
     * The positions are the when-branch numbers in fromJson: 0 id, 1 name, 2 symbol, 3
     * phoneNumber.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "symbol", "phoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneChannel24 {
        // id, name and phoneNumber are read with non-null adapters, so a null here after the loop
        // means the key was absent.
        var id: String? = null
        var name: String? = null
        var symbol: String? = null
        var phoneNumber: PhoneNumberFormatted? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // symbol is the only field read with a nullable adapter, so a JSON null here is
                // kept as null.
                2 -> symbol = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> phoneNumber = PhoneNumber.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when id, name or phoneNumber never came. For example,
        // {"id":"1","name":"A"} fails on phoneNumber instead of yielding a channel.
        return PhoneChannel24(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            symbol = symbol,
            phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneChannel24) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("symbol")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.symbol)
        writer.name("phoneNumber")
        // The nested number is written through the same obj() wrapping that fromJson reads it
        // with, so output and input match.
        PhoneNumber.obj().toJson(writer, customScalarAdapters, value.phoneNumber)
    }

    /** The phone channel's `phoneNumber { id formatted }`. */
    object PhoneNumber : Adapter<PhoneNumberFormatted> {
        val RESPONSE_NAMES: List<String> = listOf("id", "formatted")

        /**
         * Runs the same loop as the outer reader over id and formatted. Both are required, so a
         * missing one throws before a PhoneNumberFormatted exists.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumberFormatted {
            var id: String? = null
            var formatted: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PhoneNumberFormatted(
                id = id ?: missingField(reader, "id"),
                formatted = formatted ?: missingField(reader, "formatted"),
            )
        }

        /**
         * Writes both strings unconditionally, since the model holds them as non-null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumberFormatted) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("formatted")
            StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
        }
    }
}
