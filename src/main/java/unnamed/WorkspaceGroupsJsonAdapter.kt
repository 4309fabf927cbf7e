/*
 * Streams the `workspaceGroups` connection into WorkspaceGroups and back through three private
 * nested adapters, one per object level: PageInfo, Edge and Node. Each fromJson loops selectName
 * over its own key list and keeps each known field in a nullable local. It stops at the first
 * unmatched key or at the object's end. Required fields then pass through missingField, which
 * throws. Each toJson writes every field in key-list order, nullable ones included.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The reader of WorkspaceGroups' `workspaceGroups(first: $first, after: $after) { pageInfo { hasNextPage endCursor }
 * edges { node { id isDeleted name symbol } } }`, which WorkspaceResponseJsonAdapter and WorkspaceResponseAdapter
 * call, in Apollo 4's generated form.
 */
object WorkspaceGroupsJsonAdapter : Adapter<WorkspaceGroups> {
  /**
   * The index selectName returns is the position in this list, so reordering it means reordering
   * the when branches below.
   */
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkspaceGroups {
    var pageInfo: PageInfo4? = null
    var edges: List<WorkspaceGroupEdge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested pageInfo object around the private adapter.
        0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
        // list() reads a JSON array of edge objects; an empty array gives an empty list.
        1 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, and whichever one was not seen is reported through missingField.
    return WorkspaceGroups(pageInfo ?: missingField(reader, "pageInfo"), edges ?: missingField(reader, "edges"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkspaceGroups) {
    writer.name("pageInfo")
    PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("edges")
    Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
  }

  private object PageInfo : Adapter<PageInfo4> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo4 {
      var hasNextPage: Boolean? = null
      var endCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // endCursor uses the nullable string adapter, so a null cursor, as on a last page, is
          // kept as null and not reported.
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only hasNextPage is checked; endCursor may stay null.
      return PageInfo4(hasNextPage ?: missingField(reader, "hasNextPage"), endCursor)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo4) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  private object Edge : Adapter<WorkspaceGroupEdge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkspaceGroupEdge {
      var node: WorkspaceGroupNode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each edge holds exactly one required node object.
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WorkspaceGroupEdge(node ?: missingField(reader, "node"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkspaceGroupEdge) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  private object Node : Adapter<WorkspaceGroupNode> {
    val RESPONSE_NAMES: List<String> = listOf("id", "isDeleted", "name", "symbol")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkspaceGroupNode {
      var id: String? = null
      var isDeleted: Boolean? = null
      var name: String? = null
      var symbol: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // symbol is the only optional node field; it stays null when the key is absent or null.
          3 -> symbol = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, isDeleted and name are required, in that order of checking, so the first absent one is
      // the field named in the error.
      return WorkspaceGroupNode(
        id ?: missingField(reader, "id"),
        isDeleted ?: missingField(reader, "isDeleted"),
        name ?: missingField(reader, "name"),
        symbol,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkspaceGroupNode) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // symbol is written even when null, as an explicit JSON null.
      writer.name("symbol")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.symbol)
    }
  }
}
