/*
 * Turns one ContactItemString fragment from Apollo's JSON reader into an OnContactItemString2 and
 * writes it back. fromJson matches names through RESPONSE_NAMES and then requires id and name.
 * stringValue and stringTemplate are optional, and a GraphQL error on either becomes null instead
 * of failing the item. toJson writes all four fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * The reader of ContactFields' `... on ContactItemString { id name stringValue: value stringTemplate: template { key } }`
 * into OnContactItemString2 (in Apollo 4's generated
 * form, as DateTemplateAdapter reads the date item): the template through the build's KeyOnlyAdapter2; a GraphQL error
 * on the value or the template leaves it null.
 */
object StringItemAdapter {
    /**
     * The index selectName returns is a position in this list, so the when branches in fromJson
     * depend on this order: id 0, name 1, stringValue 2, stringTemplate 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "stringValue", "stringTemplate")

    @Suppress("UNCHECKED_CAST")
    private val templateAdapter = ObjectAdapter(KeyOnlyAdapter2.INSTANCE as Adapter<StringTemplateData>, false)

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnContactItemString2 {
        var id: String? = null
        var name: String? = null
        var stringValue: String? = null
        var stringTemplate: StringTemplateData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // Catching ApolloGraphQLException here keeps a field-level error on the value from
                // failing the whole item; the value is then null, the same as an absent one.
                2 -> stringValue = try {
                    ErrorAwareAdapter(NullableStringAdapter).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                3 -> stringTemplate = try {
                    ErrorAwareAdapter(NullableAdapter(templateAdapter)).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                else -> break
            }
        }
        // missingField throws, so an item whose id or name never arrived fails here rather than
        // being built with a blank.
        return OnContactItemString2(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            stringValue = stringValue,
            stringTemplate = stringTemplate,
        )
    }

    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnContactItemString2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("stringValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stringValue)
        writer.name("stringTemplate")
        // A template that was nulled by a caught read error is written back as plain JSON null.
        NullableAdapter(templateAdapter).toJson(writer, customScalarAdapters, value.stringTemplate)
    }
}
