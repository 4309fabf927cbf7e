package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * The data adapter of ContactPhoneNumbers (it stands nowhere; written from the query's document): the response is
 * read as a map and given back in the shape it was read, so the normalized cache keeps the page.
 */
object ContactPhoneNumbersQueryDataAdapter : Adapter<ContactPhoneNumbersData> by MapDataAdapter(
  { data ->
    ContactPhoneNumbersData(data.obj("contact")?.let { contact ->
      val phoneNumbers = contact.obj("phoneNumbers")!!
      val pageInfo = phoneNumbers.obj("pageInfo")!!
      @Suppress("UNCHECKED_CAST")
      val edges = (phoneNumbers["edges"] as List<Map<String, Any?>>).map { edge ->
        val node = edge.obj("node")!!
        val phoneNumber = node.obj("phoneNumber")!!
        ContactPhoneNumbersData.Edge(edge["cursor"] as String, ContactPhoneNumbersData.Node(node["id"] as String, node["label"] as String?,
          ContactPhoneNumbersData.PhoneNumber(phoneNumber["id"] as String, phoneNumber["number"] as String, phoneNumber["formatted"] as String)))
      }
      ContactPhoneNumbersData.Contact(contact["id"] as String, ContactPhoneNumbersData.PhoneNumbers(
        ContactPhoneNumbersData.PageInfo(pageInfo["__typename"] as String, PageInfo2(pageInfo["startCursor"] as String?,
          pageInfo["endCursor"] as String?, pageInfo["hasPreviousPage"] as Boolean, pageInfo["hasNextPage"] as Boolean)),
        edges))
    })
  },
  { value ->
    mapOf("contact" to value.contact?.let { contact ->
      val info = contact.phoneNumbers.pageInfo.fields
      mapOf("id" to contact.id, "phoneNumbers" to mapOf(
        "pageInfo" to mapOf("__typename" to contact.phoneNumbers.pageInfo.__typename, "startCursor" to info.startCursor,
          "endCursor" to info.endCursor, "hasPreviousPage" to info.hasPreviousPage, "hasNextPage" to info.hasNextPage),
        "edges" to contact.phoneNumbers.edges.map { edge ->
          mapOf("cursor" to edge.cursor, "node" to mapOf("id" to edge.node.nodeId, "label" to edge.node.label,
            "phoneNumber" to mapOf("id" to edge.node.phoneNumber.id, "number" to edge.node.phoneNumber.number,
              "formatted" to edge.node.phoneNumber.formatted)))
        }))
    })
  },
)
