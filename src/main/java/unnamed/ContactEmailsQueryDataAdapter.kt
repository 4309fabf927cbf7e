package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * The data adapter of ContactEmails (it stands nowhere; written from the query's document, as
 * ContactPhoneNumbersQueryDataAdapter): the response is read as a map and given back in the shape it was read.
 */
object ContactEmailsQueryDataAdapter : Adapter<ContactEmailsData> by MapDataAdapter(
  { data ->
    ContactEmailsData(data.obj("contact")?.let { contact ->
      val emails = contact.obj("emails")!!
      val pageInfo = emails.obj("pageInfo")!!
      @Suppress("UNCHECKED_CAST")
      val edges = (emails["edges"] as List<Map<String, Any?>>).map { edge ->
        val node = edge.obj("node")!!
        ContactEmailsData.Edge(edge["cursor"] as String,
          LabeledNode(node["id"] as String, node["label"] as String?, node["address"] as String))
      }
      ContactEmailsData.Payload(contact["id"] as String, ContactEmailsData.Connection(
        ContactEmailsData.PageInfo(pageInfo["__typename"] as String, PageInfo2(pageInfo["startCursor"] as String?,
          pageInfo["endCursor"] as String?, pageInfo["hasPreviousPage"] as Boolean, pageInfo["hasNextPage"] as Boolean)),
        edges))
    })
  },
  { value ->
    mapOf("contact" to value.payload?.let { contact ->
      val info = contact.connection.pageInfo.fields
      mapOf("id" to contact.id, "emails" to mapOf(
        "pageInfo" to mapOf("__typename" to contact.connection.pageInfo.__typename, "startCursor" to info.startCursor,
          "endCursor" to info.endCursor, "hasPreviousPage" to info.hasPreviousPage, "hasNextPage" to info.hasNextPage),
        "edges" to contact.connection.edges.map { edge ->
          mapOf("cursor" to edge.cursor, "node" to mapOf("id" to edge.node.id, "label" to edge.node.label,
            "address" to edge.node.address))
        }))
    })
  },
)
