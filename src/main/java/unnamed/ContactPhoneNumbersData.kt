package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of ContactPhoneNumbers (its generated model stands nowhere; written from the query's document, under the
 * names its paging source, ContactFieldPagingSource, reads): the contact, null when missing, with a page of its
 * phone numbers.
 */
data class ContactPhoneNumbersData(val contact: Contact?) : Query.Data {
  data class Contact(val id: String, val phoneNumbers: PhoneNumbers)

  data class PhoneNumbers(val pageInfo: PageInfo, val edges: List<Edge>)

  /** The `pageInfo` field: its [fields] are the `PageInfo` fragment. */
  data class PageInfo(val __typename: String, val fields: PageInfo2)

  data class Edge(val cursor: String, val node: Node)

  /** A phone number item of the contact; [nodeId] is its `id`. */
  data class Node(val nodeId: String, val label: String?, val phoneNumber: PhoneNumber)

  data class PhoneNumber(val id: String, val number: String, val formatted: String)
}
