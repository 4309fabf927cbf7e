package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * The data adapter of ContactAccessMembers (it stands nowhere; written from the query's document): the response is
 * read as a map and given back in the shape it was read. Of the first commit's readers of this document only the edge
 * reader stands (CursorStateSerializer, its node UserAdapter11); the levels above it (me, userOrganization,
 * organization, the users connection) stand nowhere.
 */
object ContactAccessMembersDataAdapter : Adapter<ContactAccessMembersQuery.ContactAccessMembersResponse> by MapDataAdapter(
  { data ->
    val me = data.obj("me")!!
    val userOrganization = me.obj("userOrganization")!!
    ContactAccessMembersQuery.ContactAccessMembersResponse(ContactAccessMembersQuery.Me(me["id"] as String,
      ContactAccessMembersQuery.UserOrganization(userOrganization.obj("organization")?.let { organization ->
        val users = organization.obj("users")!!
        val pageInfo = users.obj("pageInfo")!!
        @Suppress("UNCHECKED_CAST")
        val edges = (users["edges"] as List<Map<String, Any?>>).map { edge ->
          val node = edge.obj("node")!!
          ContactAccessMembersQuery.Edge(edge["cursor"] as String, ContactAccessMembersQuery.Node(node["id"] as String,
            node["displayName"] as String, node["initials"] as String, node["email"] as String,
            node["pictureUrl"] as String?, node["isDeleted"] as Boolean))
        }
        ContactAccessMembersQuery.Organization(organization["id"] as String, ContactAccessMembersQuery.Users(
          ContactAccessMembersQuery.PageInfo(pageInfo["__typename"] as String, PageInfo2(pageInfo["startCursor"] as String?,
            pageInfo["endCursor"] as String?, pageInfo["hasPreviousPage"] as Boolean, pageInfo["hasNextPage"] as Boolean)),
          edges))
      })))
  },
  { value ->
    val me = value.data
    mapOf("me" to mapOf("id" to me.id, "userOrganization" to mapOf("organization" to me.workspace.organization?.let { organization ->
      val info = organization.users.pageInfo.page
      mapOf("id" to organization.id, "users" to mapOf(
        "pageInfo" to mapOf("__typename" to organization.users.pageInfo.__typename, "startCursor" to info.startCursor,
          "endCursor" to info.endCursor, "hasPreviousPage" to info.hasPreviousPage, "hasNextPage" to info.hasNextPage),
        "edges" to organization.users.edges.map { edge ->
          mapOf("cursor" to edge.cursor, "node" to mapOf("id" to edge.node.id, "displayName" to edge.node.displayName,
            "initials" to edge.node.initials, "email" to edge.node.email, "pictureUrl" to edge.node.pictureUrl,
            "isDeleted" to edge.node.isDeleted))
        }))
    })))
  },
)
