/*
 * Reads a workspace organization with a page of its users from a GraphQL JSON response into
 * Organization4, and writes it back. fromJson fills id and users and hands users to the nested
 * Users adapter. Users reads pageInfo through PageInfo and the edges list through Edge, and Edge
 * reads each node through Node. Each level matches fields by name, leaves its loop on the first
 * result outside its name list, and throws through missingField for a required field that never
 * arrived. The nested objects hold no state, so each adapter can be reused across reads.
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
 * The reader of Organization4, WorkspaceUsers' `organization { id users(first: $first, after: $after) { pageInfo {
 * hasNextPage endCursor } edges { node { __typename id displayName isDeleted ...UserAvatar } } } }`, which
 * OrganizationJsonAdapter calls, in Apollo 4's generated form; the
 * UserAvatar fragment is read by the build's UserPresenceAdapter.
 */
object OrganizationAdapterFactory : Adapter<Organization4> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("id", "users")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Organization4 {
    var id: String? = null
    var users: UserList? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() wraps Users so that the nested users object is begun and ended around Users' own
        // field reads.
        1 -> users = Users.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any required field still null here throws; for {"id":"o1"} with no users, the second
    // missingField call fails.
    return Organization4(id ?: missingField(reader, "id"), users ?: missingField(reader, "users"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Organization4) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("users")
    Users.obj().toJson(writer, customScalarAdapters, value.users)
  }

  /**
   * Users, PageInfo, Edge and Node each repeat the same select loop one level further down, each
   * with its own RESPONSE_NAMES.
   */
  private object Users : Adapter<UserList> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserList {
      var pageInfo: PageInfo4? = null
      var edges: List<UserListEdge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads the edges array one element at a time, and Edge reads each element as an
          // object.
          1 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserList(pageInfo ?: missingField(reader, "pageInfo"), edges ?: missingField(reader, "edges"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserList) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  private object PageInfo : Adapter<PageInfo4> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo4 {
      var hasNextPage: Boolean? = null
      var endCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // endCursor is read with the nullable adapter and, unlike hasNextPage, is not checked
          // after the loop, so {"hasNextPage":false,"endCursor":null} gives PageInfo4(false,
          // null).
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageInfo4(hasNextPage ?: missingField(reader, "hasNextPage"), endCursor)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo4) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  private object Edge : Adapter<UserListEdge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListEdge {
      var node: UserListNode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node is wrapped as buffered so that its rewind can go back over the node object to
          // read the UserAvatar fragment.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserListEdge(node ?: missingField(reader, "node"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListEdge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  private object Node : Adapter<UserListNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "displayName", "isDeleted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListNode {
      var __typename: String? = null
      var id: String? = null
      var displayName: String? = null
      var isDeleted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the node object, so UserPresenceAdapter reads the
      // fragment's fields from the same object after the four named fields were taken.
      reader.rewind()
      // The fragment result is passed on as UserPresenceAdapter returns it, with no missingField
      // check.
      val userAvatar = UserPresenceAdapter.fromJson(reader, customScalarAdapters)
      return UserListNode(
        __typename ?: missingField(reader, "__typename"),
        id ?: missingField(reader, "id"),
        displayName ?: missingField(reader, "displayName"),
        isDeleted ?: missingField(reader, "isDeleted"),
        userAvatar,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      // The fragment's fields go into the same node object, after the four fields above, with no
      // name of their own.
      UserPresenceAdapter.toJson(writer, customScalarAdapters, value.userAvatar)
    }
  }
}
