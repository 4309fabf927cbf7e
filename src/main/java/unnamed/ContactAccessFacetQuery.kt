/*
 * Defines a query without variables for the access values that contacts can be filtered by,
 * together with the adapter that reads its response. ObjectAdapter opens and closes the data
 * object around ContactAccessFacetDataAdapter, and ErrorAwareAdapter wraps the result. The reader
 * goes through contactFacets, its access array and each element's value, and collects every value
 * into one flat list. The writer emits the same nesting again.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmelia.graphql.api.type.ContactAccessFilter

/** The access values contacts can be filtered by: `contactFacets { access { value } }`. */
class ContactAccessFacetQuery : Query<ContactAccessFacetData> {
    override fun id(): String = "b17c2e73b038fc613d3ed693fa6c908af7158e27ed24d8bcda219fc8b8f8eb5a"

    override fun name(): String = "ContactAccessFacet"

    override fun document(): String = "query ContactAccessFacet { contactFacets { access { value } } }"

    override fun adapter(): Adapter<ContactAccessFacetData> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    /** The query takes no variables. */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    /**
     * Because the query has no variables, any two instances describe the same request. Equality
     * therefore depends on the type alone, and hashCode uses the class so that it agrees with
     * equals.
     */
    override fun equals(other: Any?): Boolean = other is ContactAccessFacetQuery

    override fun hashCode(): Int = ContactAccessFacetQuery::class.hashCode()

    override fun toString(): String = "ContactAccessFacetQuery()"

    companion object {
        /**
         * ObjectAdapter with false calls beginObject and endObject around
         * ContactAccessFacetDataAdapter. That is why the adapter reads names at once without
         * opening an object itself.
         */
        private val ADAPTER: Adapter<ContactAccessFacetData> = ErrorAwareAdapter(ObjectAdapter(ContactAccessFacetDataAdapter, false))

        private val ROOT_FIELD: CompiledField = ResponseField(
            "data",
            ContactDirectives.QUERY_TYPE,
            null,
            emptyList(),
            emptyList(),
            ContactFacetsFields2.CONTACT_FACETS_FIELDS as List<CompiledSelection>,
        )
    }
}

/** ContactAccessFacet's data: the access facets of the contacts. */
data class ContactAccessFacetData(@JvmField val contactFacets: ContactAccessFacets) : Query.Data

data class ContactAccessFacets(@JvmField val access: List<ContactAccessValue>)

data class ContactAccessValue(@JvmField val value: ContactAccessFilter)

/** Reads and writes ContactAccessFacet's data (`contactFacets`, its `access` list, each `value`). */
object ContactAccessFacetDataAdapter : Adapter<ContactAccessFacetData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactAccessFacetData {
        // All values go into this single list, across every access array and any repeated
        // contactFacets key. A response without contactFacets or access gives an empty list
        // instead of an error.
        val access = mutableListOf<ContactAccessValue>()
        while (reader.hasNext()) {
            if (reader.nextName() != "contactFacets") {
                reader.skipValue()
                continue
            }
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() != "access") {
                    reader.skipValue()
                    continue
                }
                reader.beginArray()
                while (reader.hasNext()) {
                    reader.beginObject()
                    while (reader.hasNext()) {
                        if (reader.nextName() == "value") {
                            // A null string fails the non-null assertion. Each string passes
                            // through ContactAccessFilter.safeValueOf before it is wrapped. For
                            // example, access [{value: A}, {value: B}] gives two entries in that
                            // order.
                            access += ContactAccessValue(ContactAccessFilter.safeValueOf(reader.nextString()!!))
                        } else {
                            reader.skipValue()
                        }
                    }
                    reader.endObject()
                }
                reader.endArray()
            }
            // This closes the contactFacets object opened above. The enclosing ObjectAdapter
            // closes the top-level object.
            reader.endObject()
        }
        return ContactAccessFacetData(ContactAccessFacets(access))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactAccessFacetData) {
        writer.name("contactFacets").beginObject()
        writer.name("access").beginArray()
        // Each entry is written as an object that holds only value, set to its rawValue, which
        // mirrors what fromJson accepts.
        value.contactFacets.access.forEach { writer.beginObject().name("value").value(it.value.rawValue).endObject() }
        writer.endArray()
        writer.endObject()
    }
}
