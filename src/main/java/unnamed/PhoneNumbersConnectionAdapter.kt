/*
 * Converts a phone-number connection between JSON and PhoneNumbersConnection. pageInfo goes
 * through PageInfoWrapperAdapter, and each element of edges goes through CursorNodeSerializer2.
 * The two wrapping adapters are built once and serve both directions. Both fields are required on
 * read.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The reader of a contact's `phoneNumbers { pageInfo { __typename ...PageInfo } edges { cursor node { id label
 * phoneNumber { id number formatted } } } }` connection into PhoneNumbersConnection
 * (in Apollo 4's generated form): pageInfo through the build's PageInfoWrapperAdapter, each edge through
 * CursorNodeSerializer2 (an Edge11).
 */
object PhoneNumbersConnectionAdapter : Adapter<PhoneNumbersConnection> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    /**
     * Buffered (true), so the pageInfo object is read into memory first and its reader can go over
     * it more than once, as the `__typename ...PageInfo` spread requires.
     */
    @Suppress("UNCHECKED_CAST")
    private val pageInfoAdapter = ObjectAdapter(PageInfoWrapperAdapter.INSTANCE as Adapter<PageInfoWrapper>, true)

    /**
     * The list's elements are read as objects, without buffering and without a nullable wrapper.
     */
    @Suppress("UNCHECKED_CAST")
    private val edgesAdapter = ListAdapter(ObjectAdapter(CursorNodeSerializer2.INSTANCE as Adapter<Edge11>, false))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumbersConnection {
        var pageInfo: PageInfoWrapper? = null
        var edges: List<Edge11>? = null
        while (true) {
            // Index 0 is "pageInfo" and index 1 is "edges"; any other index ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = pageInfoAdapter.fromJson(reader, customScalarAdapters)
                1 -> edges = edgesAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty edges array still gives an empty list and passes; only an absent key throws.
        return PhoneNumbersConnection(
            pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
            edges = edges ?: missingField(reader, "edges"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumbersConnection) {
        writer.name("pageInfo")
        pageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        // The edges are cast to List<Edge11> to match the element type of edgesAdapter.
        @Suppress("UNCHECKED_CAST")
        edgesAdapter.toJson(writer, customScalarAdapters, value.edges as List<Edge11>)
    }
}
