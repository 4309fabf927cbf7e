/*
 * Fetches one page of contacts through Apollo GraphQL and converts between the response JSON and
 * the Kotlin classes below. serializeVariables writes only the paging, filter and sort arguments
 * that are Present. The companion's adapters read the response top down: DataAdapter calls
 * ContactsV2Adapter, which calls EdgeAdapter, and each node and pageInfo is handed to an adapter
 * defined elsewhere. The same adapters write a parsed page back to JSON, and rootField supplies
 * the matching selections. The adapters are objects shared by every query instance, so they keep
 * no per-call state.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.optional
import com.telmelia.graphql.api.type.ContactSortOrder

/**
 * filter and sortBy have no default, so every caller must pass them, even as Optional.Absent. The
 * four paging arguments default to Absent and are then left out of the request.
 */
data class ContactsV2Query(
  val last: Optional<Int?> = Optional.Absent,
  val before: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val filter: Optional<ContactFilterInput?>,
  val sortBy: Optional<ContactSortOrder?>
) : Query<ContactsV2Query.Data> {
  /** The query's data: a page of contacts (in the generated shape). */
  data class Data(val contactsV2: ContactsV2) : Query.Data

  /**
   * The contacts connection: its `pageInfo` (the `__typename ...PageInfo` holder) and its edges
   * (Edge9 over ContactNode5); [data] is its `pageInfo` field, as the paging source reads it.
   */
  data class ContactsV2(val pageInfo: PageInfoData2, val edges: List<Edge9>) {
    val data: PageInfoData2 get() = pageInfo
  }

  override fun adapter(): Adapter<Data> =
      ADAPTER

  /**
   * The contactsV2, pageInfo, edges, cursor and node names that the adapters below look for must
   * stay in step with this selection set.
   */
  override fun document(): String =
      "query ContactsV2(\$last: Int, \$before: String, \$first: Int, \$after: String, \$filter: ContactFilterInput, \$sortBy: ContactSortOrder) { contactsV2(last: \$last, before: \$before, first: \$first, after: \$after, filter: \$filter, sortBy: \$sortBy) { pageInfo { __typename ...PageInfo } edges { cursor node { id displayName company pictureUrl initials sourceIconUrl isEditable sharedWithV2 { entireOrganization groups { id } users { id } } emails { totalCount } phoneNumbers { totalCount } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

  /**
   * Each variable follows one rule: Absent writes nothing, Present(null) writes an explicit JSON
   * null, and Present(value) writes the value. For example, first = Present(20) with the paging
   * arguments otherwise Absent writes only "first": 20, plus whatever filter and sortBy hold.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    val lastValue = this.last
    if (lastValue is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, lastValue)
    }
    val beforeValue = this.before
    if (beforeValue is Optional.Present) {
      writer.name("before")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, beforeValue)
    }
    val firstValue = this.first
    if (firstValue is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, firstValue)
    }
    val afterValue = this.after
    if (afterValue is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, afterValue)
    }
    // filter and sortBy are unwrapped by hand because the adapters used for them take non-null
    // values, so the null case is written here as nullValue.
    val filterInput = this.filter
    if (filterInput is Optional.Present) {
      writer.name("filter")
      val filterValue = filterInput.value
      if (filterValue == null) {
        writer.nullValue()
      } else {
        ObjectAdapter(TypedDelegate2.INSTANCE_8,
            false).toJson(writer,
            customScalarAdapters, filterValue)
      }
    }
    val sortByInput = this.sortBy
    if (sortByInput is Optional.Present) {
      writer.name("sortBy")
      val sortByValue = sortByInput.value
      if (sortByValue == null) {
        writer.nullValue()
      } else {
        ConversationUseCase.contactSortOrderAdapter.toJson(writer, customScalarAdapters,
            sortByValue)
      }
    }
  }

  override fun rootField(): CompiledField =
      ROOT_FIELD

  /**
   * Returned as the operation's id next to name(). It is a constant and is not computed from
   * document() at run time.
   */
  override fun id(): String =
      "ab6789f8e675dac625216b03caa314af4fff5be6df0d70ba521ebb6450b739a6"

  override fun name(): String =
      "ContactsV2"

  companion object {
    /**
     * Built once in the companion and shared by every query instance. Each node is read by
     * ContactJsonAdapter2, each `pageInfo` by its TypenameAwareAdapter (over PageInfoAdapter, the PageInfo fragment);
     * the edge, connection and data levels are read here. toJson writes the whole page
     * back, so the normalized cache keeps it for the paging source's cache reads.
     */
    private val ADAPTER: Adapter<Data> = DataAdapter.obj()

    /**
     * obj() reads and writes the JSON object around ContactJsonAdapter2, and nullable() lets an
     * edge carry a null node. The unchecked cast assumes that adapter produces ContactNode5.
     */
    @Suppress("UNCHECKED_CAST")
    private val NODE_ADAPTER = (ContactJsonAdapter2.INSTANCE as Adapter<ContactNode5>).obj().nullable()

    /**
     * obj(true) buffers the whole pageInfo object before reading it, so the typename-aware adapter
     * can see __typename wherever it sits before it parses the PageInfo fragment.
     */
    @Suppress("UNCHECKED_CAST")
    private val PAGE_INFO_ADAPTER = (TypenameAwareAdapter.INSTANCE as Adapter<PageInfoData2>).obj(true)

    private object EdgeAdapter : Adapter<Edge9> {
      // The order of this list fixes the indexes in fromJson: 0 is cursor and 1 is node.
      val RESPONSE_NAMES = listOf("cursor", "node")

      // Fields are read in whatever order they arrive; selectName returns the index of a listed
      // name, and any other result ends the object. Both fields are nullable, so an edge with
      // neither field still parses, as Edge9(null, null).
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge9 {
        var cursor: String? = null
        var node: ContactNode5? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> node = NODE_ADAPTER.fromJson(reader, customScalarAdapters)
            else -> return Edge9(cursor, node)
          }
        }
      }

      // Both keys are written every time, null or not, so the written object always has the same
      // shape.
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge9) {
        writer.name("cursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        NODE_ADAPTER.toJson(writer, customScalarAdapters, value.node)
      }
    }

    private object ContactsV2Adapter : Adapter<ContactsV2> {
      val RESPONSE_NAMES = listOf("pageInfo", "edges")

      /**
       * Each list element is read as a JSON object by EdgeAdapter; the list itself is not wrapped
       * in nullable().
       */
      private val EDGES_ADAPTER = EdgeAdapter.obj().list()

      /**
       * pageInfo and edges are required. If the object ends without one of them, missingField
       * throws rather than returning a partial connection.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsV2 {
        var pageInfo: PageInfoData2? = null
        var edges: List<Edge9>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> pageInfo = PAGE_INFO_ADAPTER.fromJson(reader, customScalarAdapters)
            1 -> edges = EDGES_ADAPTER.fromJson(reader, customScalarAdapters)
            else -> return ContactsV2(pageInfo ?: missingField(reader, "pageInfo"), edges ?: missingField(reader, "edges"))
          }
        }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsV2) {
        writer.name("pageInfo")
        PAGE_INFO_ADAPTER.toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        EDGES_ADAPTER.toJson(writer, customScalarAdapters, value.edges)
      }
    }

    private object DataAdapter : Adapter<Data> {
      val RESPONSE_NAMES = listOf("contactsV2")

      private val CONTACTS_V2_ADAPTER = ContactsV2Adapter.obj()

      /**
       * contactsV2 is required in the same way, so a response without it fails to parse through
       * missingField.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var contactsV2: ContactsV2? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> contactsV2 = CONTACTS_V2_ADAPTER.fromJson(reader, customScalarAdapters)
            else -> return Data(contactsV2 ?: missingField(reader, "contactsV2"))
          }
        }
      }

      /**
       * This mirrors fromJson, so a page read from the network can be written back in the same
       * shape.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("contactsV2")
        CONTACTS_V2_ADAPTER.toJson(writer, customScalarAdapters, value.contactsV2)
      }
    }

    /** The document's selections (ContactQueryFields2), which the normalized cache stores and reads the page by. */
    @Suppress("UNCHECKED_CAST")
    private val ROOT_FIELD: CompiledField = ResponseField("data", ContactDirectives.QUERY_TYPE, null, emptyList(), emptyList(),
      ContactQueryFields2.contactsV2Selections as List<CompiledSelection>)
  }
}
