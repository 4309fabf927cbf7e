/*
 * Parses one contact item object field by field and writes it back in the same key order. fromJson
 * takes the index that selectName gives against RESPONSE_NAMES, reads that field with its adapter,
 * and leaves the loop on any other result. After the loop, id and name must be present, while the
 * value and the template may stay null. toJson writes every field with plain adapters, without the
 * error handling that the read uses.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * The reader of ContactFields' `... on ContactItemBoolean { id name booleanValue: value booleanTemplate: template
 * { key } }` into BooleanContactItem (in Apollo 4's
 * generated form, as DateTemplateAdapter reads the date item): the template through the build's KeySerializer; a
 * GraphQL error on the value or the template leaves it null.
 */
object BooleanItemAdapter {
    /**
     * Positions 0 to 3 are the when branches in fromJson, so reordering this list would assign
     * values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "booleanValue", "booleanTemplate")

    /**
     * The cast is unchecked, and false tells ObjectAdapter not to buffer the template object
     * before reading it.
     */
    @Suppress("UNCHECKED_CAST")
    private val templateAdapter = ObjectAdapter(KeySerializer.instance as Adapter<BooleanTemplate>, false)

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BooleanContactItem {
        var id: String? = null
        var name: String? = null
        var booleanValue: Boolean? = null
        var booleanTemplate: BooleanTemplate? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> booleanValue = try {
                    ErrorAwareAdapter(NullableBooleanAdapter).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                3 -> booleanTemplate = try {
                    ErrorAwareAdapter(NullableAdapter(templateAdapter)).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                else -> break
            }
        }
        // missingField throws, so an object that lacks id or name fails the whole read instead of
        // building an item.
        return BooleanContactItem(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            booleanValue = booleanValue,
            booleanTemplate = booleanTemplate,
        )
    }

    /**
     * Only field names and values are written here; the enclosing object must already be open on
     * the writer.
     */
    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BooleanContactItem) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("booleanValue")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.booleanValue)
        writer.name("booleanTemplate")
        NullableAdapter(templateAdapter).toJson(writer, customScalarAdapters, value.booleanTemplate)
    }
}
