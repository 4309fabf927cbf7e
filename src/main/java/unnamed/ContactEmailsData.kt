package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of ContactEmails (its generated model stands nowhere; written from the query's document, under the names
 * its paging source, ContactFieldPagingSource, reads): the contact ([payload]), null when missing, with a page of its
 * emails ([Payload.connection]); each node is the first commit's email item model, LabeledNode.
 */
data class ContactEmailsData(val payload: Payload?) : Query.Data {
  data class Payload(val id: String, val connection: Connection)

  data class Connection(val pageInfo: PageInfo, val edges: List<Edge>)

  /** The `pageInfo` field: its [fields] are the `PageInfo` fragment. */
  data class PageInfo(val __typename: String, val fields: PageInfo2)

  data class Edge(val cursor: String, val node: LabeledNode)
}
